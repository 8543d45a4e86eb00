// Stand-in for the host (Minecraft): a particle to show, by its type.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> m_6012_();
}
