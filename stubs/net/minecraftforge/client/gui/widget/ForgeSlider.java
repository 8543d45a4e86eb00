// Stand-in for the host (Forge): a slider between a minimum and a maximum, snapped to its step.
package net.minecraftforge.client.gui.widget;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.network.chat.Component;

public class ForgeSlider extends AbstractSliderButton {
    protected double minValue;
    protected double maxValue;
    protected double stepSize;

    public ForgeSlider(int x, int y, int width, int height, Component prefix, Component suffix, double minValue, double maxValue, double currentValue, double stepSize, int precision, boolean drawString) {
        // Prefix, suffix, precision and drawString go unused and the message stays empty, while
        // Forge builds its label from them.
        super(x, y, width, height, Component.m_237113_(""), 0.0D);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.stepSize = Math.abs(stepSize);
        this.f_93577_ = snapToNearest((currentValue - minValue) / (maxValue - minValue));
    }

    public double getValue() {
        return f_93577_ * (maxValue - minValue) + minValue;
    }

    public long getValueLong() {
        return Math.round(getValue());
    }

    public int getValueInt() {
        return (int) getValueLong();
    }

    @Override
    public void m_5716_(double mouseX, double mouseY) {
        setValueFromMouse(mouseX);
    }

    @Override
    protected void m_7212_(double mouseX, double mouseY, double dragX, double dragY) {
        setValueFromMouse(mouseX);
    }

    private void setValueFromMouse(double mouseX) {
        // Only the field changes; Forge also calls applyValue on a change and refreshes the
        // message.
        f_93577_ = snapToNearest((mouseX - (m_252754_() + 4)) / (f_93618_ - 8));
    }

    /** Takes a share from 0 to 1 and gives the share of the nearest step between minimum and maximum. */
    private double snapToNearest(double share) {
        double clamped = share < 0.0D ? 0.0D : Math.min(share, 1.0D);
        if (stepSize <= 0.0D) {
            return clamped;
        }
        double value = minValue + clamped * (maxValue - minValue);
        value = stepSize * Math.round(value / stepSize);
        value = Math.max(Math.min(minValue, maxValue), Math.min(Math.max(minValue, maxValue), value));
        return (value - minValue) / (maxValue - minValue);
    }
}
