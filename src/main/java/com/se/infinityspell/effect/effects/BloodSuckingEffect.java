/*
 * Harmful SpellBuff with colour value 121121 and no override, so its ticks use SpellBuff's default
 * forwarding.
 */
package com.se.infinityspell.effect.effects;

import com.se.infinityspell.effect.SpellBuff;

import net.minecraft.world.effect.MobEffectCategory;

public class BloodSuckingEffect extends SpellBuff {
    public BloodSuckingEffect() {
        super(MobEffectCategory.HARMFUL,121121);
    }
}
