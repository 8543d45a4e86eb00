// Stand-in for the host (Minecraft): the server's world; in single player its particles go to the client's engine.
package net.minecraft.server.level;

import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel() {
        super(false);
    }

    public void m_8793_(BooleanSupplier hasTimeLeft) {
        tickEntities();
    }

    public Iterable<Entity> m_8583_() {
        return entities;
    }

    /**
     * This stub spawns the particles into the client engine, while Minecraft sends them to players
     * and returns how many players got them.
     */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        for (int i = 0; i < count; i++) {
            Minecraft.m_91087_().f_91061_.m_107370_(type,
                    x + m_213780_().m_188583_() * xDist, y + m_213780_().m_188583_() * yDist, z + m_213780_().m_188583_() * zDist,
                    m_213780_().m_188583_() * speed, m_213780_().m_188583_() * speed, m_213780_().m_188583_() * speed);
        }
        return count;
    }
}
