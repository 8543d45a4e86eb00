/*
 * Declares the mod's particle types through a DeferredRegister under the infinityspell namespace,
 * which fills the registry once it is registered on a mod event bus.
 */
package com.se.infinityspell.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ParticleTypeRegister {
    public static final DeferredRegister<ParticleType<?>> PARTICLE = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES,"infinityspell");
    /**
     * Registered as infinityspell:magic_attack_particle; ParticleRegister binds
     * MagicAttackParticle's provider to this entry.
     */
    public static final RegistryObject<SimpleParticleType> magicAttackParticle = PARTICLE.register("magic_attack_particle", ()->new SimpleParticleType(false));
}
