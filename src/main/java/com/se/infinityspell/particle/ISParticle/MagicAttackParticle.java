/*
 * Defines a client particle: the Provider keeps the SpriteSet given at registration and builds one
 * particle per spawn call with it. The constructor scales the incoming speeds, sets fixed values
 * and runs the overridden m_5989_ once, while m_5902_ scales f_107663_ by a factor that grows with
 * f_107224_.
 */
package com.se.infinityspell.particle.ISParticle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;

public class MagicAttackParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;
    public static Provider provider(SpriteSet spriteSet){
        return new Provider(spriteSet);
    }
    public static class Provider implements ParticleProvider<SimpleParticleType>{
        private final SpriteSet spriteSet;
        public Provider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        public Particle m_6966_(
                SimpleParticleType typeIn,
                ClientLevel worldIn,
                double x,
                double y,
                double z,
                double xSpeed,
                double ySpeed,
                double zSpeed
        ) {
            return new MagicAttackParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed,this.spriteSet);
        }
    }
    protected MagicAttackParticle(
            ClientLevel LevelIn,
            double x,
            double y,
            double z,
            double xSpeed,
            double ySpeed,
            double zSpeed,
            SpriteSet spriteSet
    ) {
        super(LevelIn, x, y, z,xSpeed,ySpeed, zSpeed);
        this.f_172258_ = 0.7F;
        this.f_107226_ = 0.5F;
        // f_107215_, f_107216_ and f_107217_ each end as a tenth of what the super constructor
        // left plus 0.4 of the matching speed argument, e.g. 0.2 and xSpeed 1.0 give 0.02 + 0.4 =
        // 0.42.
        this.f_107215_ *= 0.1F;
        this.f_107216_ *= 0.1F;
        this.f_107217_ *= 0.1F;
        this.f_107215_ += xSpeed * 0.4;
        this.f_107216_ += ySpeed * 0.4;
        this.f_107217_ += zSpeed * 0.4;
        this.f_107227_ = 0.94F;
        this.f_107228_ = 0.18F;
        this.f_107229_ = 0.94F;
        this.f_107663_ *= 0.75F;
        // Math.random() lies in [0,1), so the divisor lies in [0.6,1.4) and the result runs from 4
        // (6/1.4 truncated) up to about 10.
        this.f_107225_ = Math.max((int)(6.0 / (Math.random() * 0.8 + 0.6)), 1);
        this.f_107219_ = false;
        this.spriteSet = spriteSet;
        this.m_108335_(spriteSet);
        // Dispatches to this class's override, so after the super step f_107228_ and f_107229_ are
        // multiplied once more, from 0.18 and 0.94 to 0.1728 and 0.846.
        this.m_5989_();
    }


    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    public float m_5902_(float partialTicks) {
        // With f_107225_ = 8 and a sum of 0.1, the value handed to Mth.m_14036_ along with 0 and 1
        // is 0.1 / 8 * 32 = 0.4.
        return this.f_107663_ * Mth.m_14036_((this.f_107224_ + partialTicks) / this.f_107225_ * 32.0F, 0.0F, 1.0F);
    }

    public void m_5989_() {
        super.m_5989_();
        this.f_107228_ *= 0.96F;
        this.f_107229_ *= 0.9F;
    }
}
