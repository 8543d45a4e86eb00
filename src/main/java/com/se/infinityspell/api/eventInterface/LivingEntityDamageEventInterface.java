/*
 * Contract for spell reactions to a LivingDamageEvent; the inherited no-argument execute is an
 * empty default, so lambdas supply only the five-argument overload.
 */
package com.se.infinityspell.api.eventInterface;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

public interface LivingEntityDamageEventInterface extends EventInterface {
    @Override
    default void execute() {

    }
    void execute(LivingDamageEvent event, LivingEntity attackerEntity, int spellLevel, String spellName, String customTag);
}
