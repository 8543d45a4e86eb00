/*
 * Beneficial MobEffect with colour value 121691 and no behaviour of its own.
 */
package com.se.infinityspell.effect.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 *闪避BUFF
 */

public class elude extends MobEffect {
    public elude() {
        super(MobEffectCategory.BENEFICIAL,121691);
    }
}
