/*
 * Neutral effect with colour value 12022 and no tick behaviour. It only overrides m_19482_,
 * joining effectName with the "infinityspell.spell.buff" component as SpellBuffExecute does.
 */
package com.se.infinityspell.effect.effects;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

//一直无害的对象
public class SpellBuffOnlySignal extends MobEffect {
    public String effectName;
    public SpellBuffOnlySignal(String effectName) {
        super(MobEffectCategory.NEUTRAL,12022);
        this.effectName = effectName;
    }

    @Override
    public Component m_19482_() {
        return Component.m_237115_(this.effectName).m_7220_(Component.m_237115_("infinityspell.spell.buff"));
    }
}
