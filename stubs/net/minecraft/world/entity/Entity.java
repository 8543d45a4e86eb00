// Stand-in for the host (Minecraft): a thing in a level with position, motion, tags and synched data.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19802_;
    public int f_19797_;
    protected final SynchedEntityData f_19804_;
    public float f_19859_;
    public float f_19860_;
    private final EntityType<?> type;
    private final Level level;
    private final Set<String> tags = new HashSet<>();
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
    }

    protected abstract void m_8097_();

    /**
     * Only counts the tick here; Minecraft's entity tick also handles fire, water, portals and
     * more.
     */
    public void m_8119_() {
        f_19797_++;
    }

    public SynchedEntityData m_20088_() {
        return f_19804_;
    }

    public Level m_9236_() {
        return level;
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public void m_6074_() {
        m_146870_();
    }

    public void m_146870_() {
        removed = true;
    }

    public boolean m_213877_() {
        return removed;
    }

    public boolean m_7306_(Entity other) {
        return this == other;
    }

    public Set<String> m_19880_() {
        return tags;
    }

    /**
     * No limit here; Minecraft refuses a tag once an entity has 1024.
     */
    public boolean m_20049_(String tag) {
        return tags.add(tag);
    }

    public boolean m_20137_(String tag) {
        return tags.remove(tag);
    }

    public Vec3 m_20182_() {
        return position;
    }

    public void m_146884_(Vec3 pos) {
        position = pos;
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public double m_20208_(double scale) {
        return m_20185_() + m_20205_() * (2.0D * f_19796_.m_188500_() - 1.0D) * scale;
    }

    public double m_20187_() {
        return m_20186_() + m_20206_() * f_19796_.m_188500_();
    }

    public double m_20262_(double scale) {
        return m_20189_() + m_20205_() * (2.0D * f_19796_.m_188500_() - 1.0D) * scale;
    }

    public BlockPos m_20183_() {
        return new BlockPos(Mth.m_14107_(m_20185_()), Mth.m_14107_(m_20186_()), Mth.m_14107_(m_20189_()));
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    public float m_20205_() {
        return type.m_20678_();
    }

    public float m_20206_() {
        return type.m_20679_();
    }

    public AABB m_20191_() {
        double half = m_20205_() / 2.0D;
        return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half, m_20185_() + half, m_20186_() + m_20206_(), m_20189_() + half);
    }
}
