package com.se.infinityspell.event.effect;

import com.se.infinityspell.effect.EffectRegister;
import com.se.infinityspell.effect.SpellMobEffectInstance;

import java.util.Random;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs on the Forge event bus, so every handler fires for every living entity that takes damage.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class effectEvent {
    @SubscribeEvent
    public static void elude(LivingHurtEvent event) {
        // Only the server side changes damage, so the roll happens once and is not repeated by the
        // client copy.
        if (!event.getEntity().m_9236_().f_46443_) {
            if (event.getEntity().m_21023_(EffectRegister.elude.get())) {
                int level = event.getEntity().m_21124_(EffectRegister.elude.get()).m_19564_();
                Random random = new Random();
                // Amplifier 0 gives a 10% chance and each extra level adds 10%, so amplifier 9 or
                // above always dodges.
                if (random.nextDouble() < 0.1 * (level + 1)) {
                    // Setting the amount to zero cancels the damage but still lets the hurt event
                    // go through.
                    event.setAmount(0);
                }
            }
        }
    }

    @SubscribeEvent
    public static void findTheVitals(LivingHurtEvent event) {
        if (!event.getEntity().m_9236_().f_46443_) {
            if (event.getEntity().m_21023_(EffectRegister.findTheVitals.get())) {
                int level = event.getEntity().m_21124_(EffectRegister.findTheVitals.get()).m_19564_();
                Random random = new Random();
                // Same chance rule as elude: amplifier 2 gives 30%. When both effects are active,
                // the order the two handlers run in decides whether a doubled hit can still be
                // zeroed.
                if (random.nextDouble() < 0.1 * (level + 1)) {
                    event.setAmount(event.getAmount() * 2);
                }
            }
        }
    }

    @SubscribeEvent
    public static void lookBack(LivingHurtEvent event) {
        if (!event.getEntity().m_9236_().f_46443_) {
            // The entity look_back saved takes no damage while the effect lasts. Cancelling, unlike a
            // zero amount, keeps the attacker's spells from adding damage back.
            if (event.getEntity().m_21023_(EffectRegister.LookBack.get())) {
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void bloodSucking(LivingDamageEvent event) {
        if (!event.getEntity().m_9236_().f_46443_) {
            // The attacker holding the effect heals by the hit times the damageMul look_back stored.
            if (event.getSource().m_7639_() instanceof LivingEntity attacker && attacker.m_21124_(EffectRegister.bloodSuckingEffect.get()) instanceof SpellMobEffectInstance spellMobEffectInstance) {
                attacker.m_5634_(event.getAmount() * spellMobEffectInstance.tag.m_128457_("damageMul"));
            }
        }
    }
}
