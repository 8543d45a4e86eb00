// Stand-in for the host (Minecraft): a widget with a box; clicks, releases and drags inside it reach it.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public abstract class AbstractWidget {
    public static final ResourceLocation f_93617_ = new ResourceLocation("textures/gui/widgets.png");
    protected int f_93618_;
    protected int f_93619_;
    protected float f_93625_ = 1.0F;
    protected boolean f_93622_;
    public boolean f_93623_ = true;
    private final int x;
    private final int y;
    private Component message;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.f_93618_ = width;
        this.f_93619_ = height;
        this.message = message;
    }

    public int m_252754_() {
        return x;
    }

    public int m_252907_() {
        return y;
    }

    public Component m_6035_() {
        return message;
    }

    public void m_93666_(Component message) {
        this.message = message;
    }

    public int getFGColor() {
        return f_93623_ ? 16777215 : 10526880;
    }

    /**
     * Only records hover, unlike Minecraft, whose render also draws the widget when it is visible.
     */
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        f_93622_ = clicked(mouseX, mouseY);
    }

    private boolean clicked(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
    }

    /**
     * There is no visibility check here, unlike Minecraft, which also needs the widget to be
     * visible.
     */
    public boolean m_5953_(double mouseX, double mouseY) {
        return f_93623_ && clicked(mouseX, mouseY);
    }

    public void m_5716_(double mouseX, double mouseY) {
    }

    public void m_7691_(double mouseX, double mouseY) {
    }

    protected void m_7212_(double mouseX, double mouseY, double dragX, double dragY) {
    }

    public void m_94757_(double mouseX, double mouseY) {
    }

    /**
     * Plays no click sound, unlike Minecraft, which plays one before onClick.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button == 0 && m_5953_(mouseX, mouseY)) {
            m_5716_(mouseX, mouseY);
            return true;
        }
        return false;
    }

    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (button == 0) {
            m_7691_(mouseX, mouseY);
            return true;
        }
        return false;
    }

    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (button == 0) {
            m_7212_(mouseX, mouseY, dragX, dragY);
            return true;
        }
        return false;
    }
}
