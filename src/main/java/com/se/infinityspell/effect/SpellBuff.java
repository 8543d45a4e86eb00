/*
 * Base for effects that need extra context per tick: an applyEffectTick overload that also
 * receives a hurt entity and an NBT tag, which SpellMobEffectInstance supplies.
 */
package com.se.infinityspell.effect;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SpellBuff extends MobEffect {
    protected SpellBuff(MobEffectCategory mobEffectCategory, int pLiquidColor) {
        super(mobEffectCategory, pLiquidColor);
    }

    /**
     * The default ignores hurtEntity and tag and forwards to m_6742_; subclasses override it to
     * use them.
     */
    public void applyEffectTick(LivingEntity pLivingEntity, int pAmplifier, LivingEntity hurtEntity, CompoundTag tag) {
        super.m_6742_(pLivingEntity,pAmplifier);
    }
}
