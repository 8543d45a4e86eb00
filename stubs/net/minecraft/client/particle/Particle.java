// Stand-in for the host (Minecraft): a particle that ages, falls and slows each tick until its lifetime ends.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final RandomSource f_107223_ = RandomSource.m_216327_();
    protected double f_107212_;
    protected double f_107213_;
    protected double f_107214_;
    protected double f_107215_;
    protected double f_107216_;
    protected double f_107217_;
    protected boolean f_107219_ = true;
    protected boolean f_107220_;
    public int f_107224_;
    public int f_107225_;
    protected float f_107226_;
    public float f_107227_ = 1.0F;
    public float f_107228_ = 1.0F;
    public float f_107229_ = 1.0F;
    protected float f_172258_ = 0.98F;

    protected Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this.f_107212_ = x;
        this.f_107213_ = y;
        this.f_107214_ = z;
        // Speeds are kept as given in this stub, while Minecraft's constructor adds random jitter
        // to them and rescales them.
        this.f_107215_ = xSpeed;
        this.f_107216_ = ySpeed;
        this.f_107217_ = zSpeed;
        this.f_107225_ = (int) (4.0F / (f_107223_.m_188501_() * 0.9F + 0.1F));
    }

    public void m_5989_() {
        if (f_107224_++ >= f_107225_) {
            m_107274_();
            return;
        }
        f_107216_ -= 0.04D * f_107226_;
        // The position moves by the speed with no collision here, while Minecraft moves through
        // the level's blocks and slows on the ground.
        f_107212_ += f_107215_;
        f_107213_ += f_107216_;
        f_107214_ += f_107217_;
        f_107215_ *= f_172258_;
        f_107216_ *= f_172258_;
        f_107217_ *= f_172258_;
    }

    public void m_107274_() {
        f_107220_ = true;
    }

    public boolean m_107276_() {
        return !f_107220_;
    }

    public abstract ParticleRenderType m_7556_();
}
