/*
 * Delayed strike driven by a synced three-state flag. For delayedEmission ticks the sword is
 * pulled to a point 3.5 blocks above entity, then shot at it; five ticks after launch it deals
 * damage scaled from a float stored on the target under the spell tag and spellLevel, then clears
 * that tag. The flag goes from 0 to 1 on a strike or contact, the client shows particles, and the
 * server moves it to 2 and removes the sword; live caps the lifetime.
 */
package com.se.infinityspell.entity.entityType;

import com.se.infinityspell.api.entitySpellApi.EntitySpellApi;
import com.se.infinityspell.entity.EntityTypeRegister;
import com.se.infinityspell.item.spellItemRegister;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class SwordOfJudgment extends ThrowableProjectile {
    public LivingEntity entity;
    public int delayedEmission = 100;
    /**
     * Used by the registry constructor; the full constructor sets it to delayedEmission plus 140.
     */
    public int live = 200;
    public boolean activate= true;
    public LivingEntity noHurt;
    public int spellLevel = 0;
    /**
     * Never changed in this class; the renderer increments it each frame for its bob and spin.
     */
    public int count;
    /**
     * Flag values: 0 idle, 1 strike or contact, 2 finished. The server writes it; the client also
     * sets its own copy to 2 after the particle burst.
     */
    private static final EntityDataAccessor<Integer> isPlayParticle = SynchedEntityData.m_135353_(SwordOfJudgment.class, EntityDataSerializers.f_135028_);

    public SwordOfJudgment(EntityType<? extends ThrowableProjectile> p_37416_, Level p_37417_) {
        super(p_37416_, p_37417_);
    }



    public SwordOfJudgment(Level level, LivingEntity noHurt,LivingEntity entity,int delayedEmission,int spellLevel) {
        super(EntityTypeRegister.SwordOfJudgment.get(), level);
        this.entity = entity;
        this.noHurt = noHurt;
        this.delayedEmission = delayedEmission;
        // For example, delayedEmission 40 gives live 180, leaving 140 ticks after launch before
        // the lifetime ends the sword.
        this.live =  delayedEmission+20*7;
        this.spellLevel = spellLevel;
    }


    protected float m_7139_() {
        return 0.0F;
    }





    public void m_8119_() {
        super.m_8119_();
        // Because the client sets its copy to 2 right after the ten particles, the burst plays
        // once per change to 1.
        if (this.f_19804_.m_135370_(isPlayParticle)==1&&this.m_9236_().f_46443_){
            for (int i = 0; i <10; i++) {
                this.m_9236_().m_7106_(ParticleTypes.f_123808_, this.m_20208_(1), this.m_20187_()+1, this.m_20262_(1),
                        this.f_19796_.m_216328_(-1.0d, 1),this.f_19796_.m_188500_(),this.f_19796_.m_216328_(-1.0d, 1));

            }
            this.f_19804_.m_135381_(isPlayParticle,2);
        }
        // On the server, state 2 removes the entity. Once the strike is done, the server moves
        // state 1 to 2 a tick after sending it, so the sword goes the tick after that.
        if (this.f_19804_.m_135370_(isPlayParticle)==2&&!this.m_9236_().f_46443_){
            this.m_6074_();
        }
        // A contact hit can set 1 while still active; it moves on to 2 here only after activate
        // turns false.
        if (!activate&&this.f_19804_.m_135370_(isPlayParticle)==1&&!this.m_9236_().f_46443_)this.f_19804_.m_135381_(isPlayParticle,2);
        if (activate){
            if (entity!=null) {
                if (delayedEmission > 0) {
                    Vec3 vec3 = entity.m_20182_().m_82549_(new Vec3(0, 3.5, 0)).m_82546_(m_20182_()).m_82541_();
                    // Speed equals the full distance to the hover point, so each tick covers the
                    // whole gap and the sword keeps up with a moving target.
                    this.m_20256_(vec3.m_82490_((double) this.m_20182_().m_82554_(entity.m_20182_().m_82549_(new Vec3(0, 3.5, 0)))));
                }

                // Runs only while entity is set. A start of 0 or less never hits 0, so there is no
                // launch, yet -5 is still reached; from 0 that happens on the 5th tick.
                delayedEmission--;

                if (delayedEmission == 0) {
                    if (entity != null) {
                        Vec3 vec3 = entity.m_20182_().m_82546_(m_20182_());
                        this.m_6686_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, 1F, 1F);
                    }
                }
                if (delayedEmission == -5){
                    activate =false;
                    Float value =  EntitySpellApi.entityGetCustomFloatTag(entity,spellItemRegister.SwordOfJudgmentFloatTag);

                    if (value!=null){
                        entity.f_19802_ = 0;
                        // The multiplier is 0.4 + (spellLevel-1)*0.2: level 1 gives 0.4 and level
                        // 3 gives 0.8, so a stored 10 deals 8 at level 3.
                        entity.m_6469_(this.m_9236_().m_269111_().m_269425_(),value*(0.4f+(spellLevel-1)*0.2f));
                        if (entity instanceof net.minecraft.world.entity.boss.enderdragon.EnderDragon)
                            entity.m_21153_(entity.m_21223_()-value*(0.4f+(spellLevel-1)*0.2f));
                        EntitySpellApi.entityRemovalCustomFloatTag(entity,spellItemRegister.SwordOfJudgmentFloatTag);
                        // Set only when a stored value was found; without one, the sword is ended
                        // by a contact flag or by live.
                        this.f_19804_.m_135381_(isPlayParticle,1);
                    }
                }
            }
        }
        // Counts down on both sides, but only the server removes the entity.
        live --;
        if (live<=0&&!this.m_9236_().f_46443_)m_6074_();



    }





    protected void m_8097_() {
        f_19804_.m_135372_(isPlayParticle,0);

    }
    protected void m_5790_(EntityHitResult p_37626_) {
        super.m_5790_(p_37626_);
        if (!this.m_9236_().f_46443_){
            this.f_19804_.m_135381_(isPlayParticle,1);
        }

    }
}
