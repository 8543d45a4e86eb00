/*
 * Plain beneficial MobEffect with colour value 121121; it defines no behaviour of its own.
 */
package com.se.infinityspell.effect.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class LookBack extends MobEffect {
    public LookBack() {
        super(MobEffectCategory.BENEFICIAL,121121);
    }
}
