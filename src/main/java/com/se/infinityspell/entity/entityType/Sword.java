/*
 * Projectile without gravity that flies along a given direction and damages hurtEntity at a set
 * moment rather than on contact. While active and given both entities, the server relaunches it
 * along vec3 at speed 1 every tick. The server also counts liveTime down, deals the hit once
 * partway through, and removes the sword when time runs out.
 */
package com.se.infinityspell.entity.entityType;

import com.se.infinityspell.entity.EntityTypeRegister;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Sword extends ThrowableProjectile {

    public int damage = 0;
    public int rigidity = 20;
    /**
     * From 60, the hit lands when this reaches 53, on the 7th server tick, and removal follows on
     * the 61st.
     */
    public int liveTime = 20*3;
    public Entity noHurt;
    public Entity hurtEntity;
    public boolean activate= true;
    public Vec3 vec3;
    public Vec3 vec32 = new Vec3(this.f_19796_.m_188500_(), this.f_19796_.m_216328_(-1, 0), this.f_19796_.m_188500_()).m_82541_().m_82490_(0.2);

    public Sword(EntityType<? extends ThrowableProjectile> p_37416_, Level p_37417_) {
        super(p_37416_, p_37417_);
    }

    /**
     * dir is used as the heading on every active tick. It must not be null when noHurt and
     * hurtEntity are set.
     */
    public Sword(Level level, Vec3 dir, int damage, Entity noHurt, Entity hurtEntity,int rigidity) {
        this(EntityTypeRegister.Sword.get(), level);
        this.damage = damage;
        this.noHurt = noHurt;
        this.rigidity = rigidity;
        this.hurtEntity = hurtEntity;
        this.vec3 =dir;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_&&noHurt!=null&&hurtEntity!=null&&activate){
            // Velocity is reset toward dir each active tick, with the inaccuracy of 1 applied
            // again each time.
            this.m_6686_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, 1F, 1F);
        }
        if (!this.m_9236_().f_46443_){
            liveTime--;
            // The damage does not depend on reaching the target; hurtEntity takes it wherever it
            // is when liveTime equals 53, and only once, since the count never returns to 53.
            if (liveTime==53){
                hurtEntity();
            }
            if (liveTime<0)m_6074_();
        }
    }

    protected float m_7139_() {
        return 0.0F;
    }





    protected void m_8097_() {

    }

    private void hurtEntity() {
        // The hit is skipped when hurtEntity is null, when it is on the client, or when it is the
        // same entity as noHurt.
        if (hurtEntity!=null&&!hurtEntity.m_9236_().f_46443_&&!hurtEntity.m_7306_(noHurt)) {
            // Cleared first so this hit is not blocked by a hurt cooldown left from an earlier
            // one.
            hurtEntity.f_19802_ = 0;
            hurtEntity.m_6469_(this.m_9236_().m_269111_().m_269425_(), damage);
            if (hurtEntity instanceof net.minecraft.world.entity.boss.enderdragon.EnderDragon)
                ((net.minecraft.world.entity.boss.enderdragon.EnderDragon) hurtEntity).m_21153_(((net.minecraft.world.entity.boss.enderdragon.EnderDragon) hurtEntity).m_21223_() - damage);
        }
    }
}
