/*
 * Bundles a damage source with a flat damage amount, starting at 0, and a multiplier, starting at
 * 1.
 */
package com.se.infinityspell.api;

import net.minecraft.world.damagesource.DamageSource;

public class DamageSourceApi{
    public DamageSource damageSource;
    public float damage = 0F;
    public float damageRatio = 1.0F;
    public DamageSourceApi(DamageSource sourceName) {
        this.damageSource = sourceName;
    }
}
