/*
 * Harmful SpellBuff that, each time its extended tick runs, feeds the tag's "damage" value to
 * hurtEntity.m_5634_ and applies the same amount to the affected entity through m_6469_.
 */
package com.se.infinityspell.effect.effects;

import com.se.infinityspell.effect.SpellBuff;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class erosion extends SpellBuff {
    public erosion() {
        super(MobEffectCategory.HARMFUL,121121);
    }

    @Override
    public void applyEffectTick(LivingEntity pLivingEntity, int pAmplifier, LivingEntity hurtEntity, CompoundTag tag) {
        if (!pLivingEntity.m_9236_().f_46443_) {
            // hurtEntity must not be null here, or this line throws NullPointerException, so the
            // instance has to be built with an entity.
            hurtEntity.m_5634_(tag.m_128457_("damage"));
            // f_19802_ is zeroed both before and after m_6469_, so this call and the next one each
            // start from 0.
            pLivingEntity.f_19802_ = 0;
            pLivingEntity.m_6469_(pLivingEntity.m_9236_().m_269111_().m_269425_(),tag.m_128457_("damage"));
            pLivingEntity.f_19802_ = 0;
        }
    }

    @Override
    public boolean m_6584_(int tick, int amplifier) {
        // True only for multiples of 10: 20 and 30 pass, 25 does not.
        return tick%10==0;
    }
}
