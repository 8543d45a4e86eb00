// Stand-in for the host (Minecraft): draws nothing, but keeps the text drawn (strings and tooltips) to be read back.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> drawnText = new ArrayList<>();

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
    }

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
    }

    /**
     * Returns x itself, unlike Minecraft, where the result is the x at which the drawn text ends.
     */
    public int m_280430_(Font font, Component text, int x, int y, int color) {
        drawnText.add(text.getString());
        return x;
    }

    public void m_280653_(Font font, Component text, int x, int y, int color) {
        drawnText.add(text.getString());
    }

    public void m_280666_(Font font, List<Component> tooltipLines, int mouseX, int mouseY) {
        tooltipLines.forEach(line -> drawnText.add(line.getString()));
    }
}
