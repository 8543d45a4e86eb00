// Stand-in for the host (Minecraft): a slider holding a value from 0 to 1.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {
    protected double f_93577_;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message);
        this.f_93577_ = value;
    }

    /** The row of the widgets texture: 0 inactive, 1 plain, 2 under the mouse. */
    protected int m_264355_() {
        return !f_93623_ ? 0 : f_93622_ ? 2 : 1;
    }
}
