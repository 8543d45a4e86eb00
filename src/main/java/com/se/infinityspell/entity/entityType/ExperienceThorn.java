/*
 * Homing projectile without gravity, steered only on the server: while active it re-aims at
 * hurtEntity every tick at a crawl, then after rigidity ticks fires once toward it at full speed
 * and stops steering. On contact it is removed and damages any entity other than noHurt, clearing
 * the target's hurt cooldown first and, for an EnderDragon, also subtracting damage from its
 * health directly. liveTime ends it if nothing is hit.
 */
package com.se.infinityspell.entity.entityType;

import com.se.infinityspell.entity.EntityTypeRegister;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ExperienceThorn extends ThrowableProjectile {

    public int damage = 0;
    public int rigidity = 20;
    /**
     * Counted down once per server tick; from 120 it first drops below zero on the 121st tick,
     * when the thorn is removed.
     */
    public int liveTime = 20*6;
    public Entity noHurt;
    public Entity hurtEntity;
    public boolean activate = true;
    public Vec3 vec32 = new Vec3(this.f_19796_.m_188500_(), this.f_19796_.m_216328_(-1, 0), this.f_19796_.m_188500_()).m_82541_().m_82490_(0.2);
    public ExperienceThorn(EntityType<? extends ThrowableProjectile> p_37416_, Level p_37417_) {
        super(p_37416_, p_37417_);
    }

    public ExperienceThorn(Level level, int damage, Entity noHurt, Entity hurtEntity,int rigidity) {
        this(EntityTypeRegister.ExperienceThorn.get(), level);
        this.damage = damage;
        this.noHurt = noHurt;
        this.rigidity = rigidity;
        this.hurtEntity = hurtEntity;

    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Steering needs both noHurt and hurtEntity, so a thorn made with the level-only
        // constructor just flies until liveTime runs out.
        if (!this.m_9236_().f_46443_&&noHurt!=null&&hurtEntity!=null&&activate){
            Vec3 vec3 = hurtEntity.m_20182_().m_82546_(m_20182_());
            this.m_6686_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, 0.01F, 1F);
            // With the default 20 it crawls at speed 0.01 for 19 ticks and launches at speed 1 on
            // the 20th. A start of 0 or less never equals 0 here, so the thorn keeps crawling
            // until liveTime removes it.
            rigidity--;
            if (rigidity==0){
                activate = false;
                this.m_6686_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, 1F, 1F);
            }
        }
        if (!this.m_9236_().f_46443_){
            liveTime--;
            if (liveTime<0)m_6074_();
        }
    }

    protected float m_7139_() {
        return 0.0F;
    }





    protected void m_8097_() {

    }

    protected void m_5790_(EntityHitResult p_37626_) {
        Entity entity = p_37626_.m_82443_();
        // Removal comes first, so the thorn disappears even when the hit entity is noHurt.
        this.m_6074_();
        // 相等返回真  不相等返回假
        if (!entity.m_9236_().f_46443_&&!entity.m_7306_(noHurt)) {
            // Cleared before the hit so thorns landing in quick succession are not swallowed by
            // the target's hurt cooldown.
            entity.f_19802_ = 0;
            entity.m_6469_(this.m_9236_().m_269111_().m_269425_(),damage);
            if (entity instanceof net.minecraft.world.entity.boss.enderdragon.EnderDragon)
                ((net.minecraft.world.entity.boss.enderdragon.EnderDragon) entity).m_21153_(((net.minecraft.world.entity.boss.enderdragon.EnderDragon) entity).m_21223_()-damage);
        }
    }
}
