/*
 * Registers on the client's mod event bus the provider factory that builds MagicAttackParticle
 * instances for the magic attack particle type.
 */
package com.se.infinityspell.particle;

import com.se.infinityspell.particle.ISParticle.MagicAttackParticle;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ParticleRegister {
    @SubscribeEvent
    public static void particleRegister(final RegisterParticleProvidersEvent event){
        // get() needs ParticleTypeRegister.PARTICLE to have been registered on the mod bus, or the
        // lookup fails here.
        Minecraft.m_91087_().f_91061_.m_107378_(ParticleTypeRegister.magicAttackParticle.get(), MagicAttackParticle::provider);
    }
}
