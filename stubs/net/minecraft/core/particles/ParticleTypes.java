// Stand-in for the host (Minecraft): the vanilla particle the mod shows.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123808_ = new SimpleParticleType(false);
}
