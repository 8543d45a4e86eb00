// Stand-in for the host (Minecraft): makes particles with the provider bound to their type and ticks them.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;

import org.jetbrains.annotations.Nullable;

public class ParticleEngine {
    private final ClientLevel level;
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final List<Particle> particles = new ArrayList<>();

    public ParticleEngine(ClientLevel level) {
        this.level = level;
        // Only this one vanilla type gets a provider in this stub, while Minecraft registers
        // providers for the vanilla particle types.
        ParticleProvider<SimpleParticleType> vanilla = (type, clientLevel, x, y, z, xSpeed, ySpeed, zSpeed) -> new Particle(clientLevel, x, y, z, xSpeed, ySpeed, zSpeed) {
            @Override
            public ParticleRenderType m_7556_() {
                return ParticleRenderType.f_107430_;
            }
        };
        providers.put(ParticleTypes.f_123808_, vanilla);
    }

    public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        // The sprite set given here is empty and never gets textures, unlike Minecraft, which
        // fills it from the particle's definition.
        providers.put(type, registration.m_107419_(new SpriteSet() {
        }));
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Particle m_107370_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.m_6012_());
        Particle particle = provider == null ? null : provider.m_6966_(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
        if (particle != null) {
            // The particle is added at once here, while Minecraft queues new particles and adds
            // them on the next tick.
            particles.add(particle);
        }
        return particle;
    }

    public void m_107388_() {
        particles.forEach(Particle::m_5989_);
        particles.removeIf(particle -> !particle.m_107276_());
    }

    public String m_107403_() {
        return String.valueOf(particles.size());
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> m_107419_(SpriteSet sprites);
    }
}
