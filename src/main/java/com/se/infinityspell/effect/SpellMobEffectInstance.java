/*
 * Effect instance that carries a SpellBuff together with a second entity and a per-instance
 * CompoundTag, so the buff's extended applyEffectTick gets that context. The shorter constructors
 * fill in defaults and funnel into the last one, which stores the entity, effect and amplifier
 * beside the base instance. m_19550_ then passes them on whenever its guard allows.
 */
package com.se.infinityspell.effect;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

public class SpellMobEffectInstance extends MobEffectInstance {
    public SpellBuff mobEffect;
    /**
     * A fresh empty tag per instance; callers write values into it, such as the "damage" entry
     * that erosion reads.
     */
    public CompoundTag tag = new CompoundTag();
    public int spellAmplifier;
    /**
     * Set from the first constructor argument, which need not be the entity carrying the effect;
     * m_19550_ hands it to the buff as hurtEntity.
     */
    public LivingEntity hurtEntity;

    public SpellMobEffectInstance(LivingEntity entity,SpellBuff pEffect) {
        // Chained defaults: duration 0, amplifier 0, ambient false, visible true, icon shown
        // whenever visible, no hidden effect, and factor data from pEffect.m_216881_().
        this(entity,pEffect, 0,0);
    }

    public SpellMobEffectInstance(LivingEntity entity,SpellBuff pEffect, int pDuration) {
        this(entity,pEffect, pDuration,0);
    }

    public SpellMobEffectInstance(LivingEntity entity,SpellBuff pEffect, int pDuration, int pAmplifier) {
        this(entity, pEffect, pDuration, pAmplifier, false, true);
    }

    public SpellMobEffectInstance(LivingEntity entity,SpellBuff pEffect, int pDuration, int pAmplifier, boolean pAmbient, boolean pVisible) {
        this(entity, pEffect, pDuration, pAmplifier, pAmbient, pVisible, pVisible);
    }

    public SpellMobEffectInstance(LivingEntity entity,SpellBuff pEffect, int pDuration, int pAmplifier, boolean pAmbient, boolean pVisible, boolean pShowIcon) {
        this(entity, pEffect, pDuration, pAmplifier, pAmbient, pVisible, pShowIcon, null, pEffect.m_216881_());
    }

    public SpellMobEffectInstance(LivingEntity entity,SpellBuff pEffect, int pDuration, int pAmplifier, boolean pAmbient, boolean pVisible, boolean pShowIcon, @Nullable MobEffectInstance pHiddenEffect, Optional<MobEffectInstance.FactorData> pFactorData) {
        super(pEffect, pDuration, pAmplifier, pAmbient, pVisible, pShowIcon, pHiddenEffect, pFactorData);
        this.hurtEntity = entity;
        this.mobEffect = pEffect;
        // Kept apart from the base amplifier; m_19550_ passes m_19564_() rather than this field.
        this.spellAmplifier = pAmplifier;
    }

    /**
     * Private helper that is true when m_267577_() holds or m_19557_() is above 0; with
     * m_267577_() false and m_19557_() at 0, it is false.
     */
    private boolean m_267725_() {
        return this.m_267577_() || this.m_19557_() > 0;
    }

    /**
     * Replaces the base behaviour with a call to the SpellBuff overload, so the buff receives
     * hurtEntity and tag along with the entity and amplifier.
     */
    public void m_19550_(LivingEntity pLivingEntity) {
        if (this.m_267725_()) {
            this.mobEffect.applyEffectTick(pLivingEntity, this.m_19564_(), hurtEntity, this.tag);
        }
    }
}
