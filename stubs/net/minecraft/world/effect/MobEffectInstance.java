// Stand-in for the host (Minecraft): an effect on an entity for a time; its tick calls the overridable m_19550_.
package net.minecraft.world.effect;

import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this(effect, duration, amplifier, ambient, visible, showIcon, null, effect.m_216881_());
    }

    /**
     * Only effect, duration and amplifier are kept here; Minecraft also keeps the flags, hidden
     * effect and factor data.
     */
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon, @Nullable MobEffectInstance hiddenEffect, Optional<FactorData> factorData) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffect m_19544_() {
        return effect;
    }

    public int m_19557_() {
        return duration;
    }

    public int m_19564_() {
        return amplifier;
    }

    public boolean m_267577_() {
        return duration == -1;
    }

    private boolean m_267725_() {
        return m_267577_() || duration > 0;
    }

    /** Returns whether the effect still lasts after this tick. */
    public boolean m_19552_(LivingEntity entity, Runnable onExpire) {
        // Ignores onExpire and never restores a hidden effect, unlike Minecraft.
        if (m_267725_()) {
            if (effect.m_6584_(m_267577_() ? entity.f_19797_ : duration, amplifier)) {
                m_19550_(entity);
            }
            if (!m_267577_()) {
                duration--;
            }
        }
        return m_267725_();
    }

    public void m_19550_(LivingEntity entity) {
        if (m_267725_()) {
            effect.m_6742_(entity, amplifier);
        }
    }

    public static class FactorData {
    }
}
