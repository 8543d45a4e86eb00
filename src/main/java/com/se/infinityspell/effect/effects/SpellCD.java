/*
 * Neutral effect with no tick behaviour whose m_19482_ joins effectName with the
 * "infinityspell.spell.cd" component; m_8093_ returns exactly what MobEffect returns.
 */
package com.se.infinityspell.effect.effects;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SpellCD extends MobEffect {
    public String effectName;
    public SpellCD(String effectName) {
        super(MobEffectCategory.NEUTRAL,0);
        this.effectName = effectName;
    }

    @Override
    public Component m_19482_() {
        return Component.m_237115_(this.effectName).m_7220_(Component.m_237115_("infinityspell.spell.cd"));
    }

    @Override
    public boolean m_8093_() {
        return super.m_8093_();
    }
}
