/*
 * Beneficial MobEffect with colour value 129691 and no behaviour of its own.
 */
package com.se.infinityspell.effect.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 *找弱点
 */

public class findTheVitals extends MobEffect {
    public findTheVitals() {
        super(MobEffectCategory.BENEFICIAL, 129691);
    }
}
