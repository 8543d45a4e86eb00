// Stand-in for the host (Minecraft): gives shaders; the stand-in has none.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static Object m_172817_() {
        return null;
    }
}
