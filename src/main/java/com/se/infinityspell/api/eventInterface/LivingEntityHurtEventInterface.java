/*
 * Contract for spell reactions to a LivingHurtEvent; the inherited no-argument execute is an empty
 * default, so lambdas supply only the overload below.
 */
package com.se.infinityspell.api.eventInterface;

import com.se.infinityspell.api.DamageSourceApi;

import java.util.HashMap;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public interface LivingEntityHurtEventInterface extends EventInterface {
    @Override
    default void execute() {

    }
    /**
     * Unlike the damage and death hooks, this receives the victim as well as the attacker, the
     * level, and a map from DamageSource to DamageSourceApi.
     */
    void execute(LivingHurtEvent event, LivingEntity victimEntity, LivingEntity attackerEntity, int spellLevel, HashMap<DamageSource, DamageSourceApi> damageSourceApiHashMap, Level level, String spellName, String customTag);
}
