// Stand-in for the host (Minecraft): a particle drawn as one sprite quad of a size.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
    protected float f_107663_ = 0.1F * (f_107223_.m_188501_() * 0.5F + 0.5F) * 2.0F;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    public float m_5902_(float partialTick) {
        return f_107663_;
    }

    /**
     * Sets no sprite here; Minecraft takes one from the set.
     */
    protected void m_108335_(SpriteSet sprites) {
    }
}
