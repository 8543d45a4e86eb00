/*
 * Neutral effect built from a name, a tick rule and a callback. When the tick check allows, the
 * callback's execute runs. Its m_19482_ joins the effectName component with the shared buff
 * suffix.
 */
package com.se.infinityspell.effect.effects;

import com.se.infinityspell.api.effectApi.EffectApiInterface;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SpellBuffExecute extends MobEffect {
    public String effectName;
    public int tick;
    public EffectApiInterface effectApiInterface;
    public boolean everyTick;
    public SpellBuffExecute(String effectName, boolean everyTick, int tick, EffectApiInterface effectApiInterface) {
        super(MobEffectCategory.NEUTRAL,0);
        this.effectName = effectName;
        this.everyTick = everyTick;
        this.tick = tick;
        this.effectApiInterface = effectApiInterface;
    }

    @Override
    public Component m_19482_() {
        return Component.m_237115_(this.effectName).m_7220_(Component.m_237115_("infinityspell.spell.buff"));
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        // Runs execute only while the f_46443_ flag of the entity's m_9236_() is false; neither
        // the entity nor the amplifier is passed to the callback.
        if (!pLivingEntity.m_9236_().f_46443_) {
            this.effectApiInterface.execute();
        }
    }

    @Override
    public boolean m_6584_(int tick, int amplifier) {
        // With everyTick false, tick must be nonzero or the modulo throws ArithmeticException.
        // With tick 20, a call at 40 passes and one at 45 does not.
        return this.everyTick ? true : tick % this.tick == 0;
    }
}
