// Stand-in for the host (Minecraft): a projectile that moves by its motion each tick and hits the first living
// entity, other than its owner, whose box its path crosses.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public abstract class ThrowableProjectile extends Entity {
    private Entity owner;

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(@Nullable Entity owner) {
        this.owner = owner;
    }

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 motion = new Vec3(x, y, z).m_82541_()
                .m_82520_(f_19796_.m_216328_(0.0D, 0.0172275D * inaccuracy), f_19796_.m_216328_(0.0D, 0.0172275D * inaccuracy), f_19796_.m_216328_(0.0D, 0.0172275D * inaccuracy))
                .m_82490_(velocity);
        m_20256_(motion);
        f_19859_ = (float) (Math.atan2(motion.f_82479_, motion.f_82481_) * (180F / Math.PI));
        f_19860_ = (float) (Math.atan2(motion.f_82480_, motion.m_165924_()) * (180F / Math.PI));
    }

    protected void m_5790_(EntityHitResult result) {
    }

    protected float m_7139_() {
        return 0.03F;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 from = m_20182_();
        Vec3 motion = m_20184_();
        Vec3 to = from.m_82549_(motion);
        Entity hit = null;
        double nearest = Double.MAX_VALUE;
        // Blocks are never hit and only living entities count here; Minecraft also hits blocks,
        // any pickable entity, and the owner once the projectile has left it.
        for (Entity entity : m_9236_().m_6249_(this, m_20191_().m_82369_(motion).m_82400_(1.0D), e -> e instanceof LivingEntity && e != owner)) {
            Vec3 entered = entity.m_20191_().m_82400_(0.3D).m_82371_(from, to).orElse(null);
            if (entered != null && from.m_82554_(entered) < nearest) {
                nearest = from.m_82554_(entered);
                hit = entity;
            }
        }
        if (hit != null) {
            m_5790_(new EntityHitResult(hit));
        }
        m_146884_(to);
        // Always 0.99 drag here; Minecraft uses 0.8 in water.
        m_20256_(new Vec3(motion.f_82479_ * 0.99D, motion.f_82480_ * 0.99D - m_7139_(), motion.f_82481_ * 0.99D));
    }
}
