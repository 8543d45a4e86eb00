// Stand-in for the host (Minecraft): a chat text; getString() gives a literal's text or a translatable's key,
// then its siblings (the stand-in translates nothing).
package net.minecraft.network.chat;

public interface Component {
    String getString();

    MutableComponent m_6881_();

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, false);
    }

    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, true);
    }
}
