// Stand-in for the host (Minecraft): experience that the nearest player within 8 blocks picks up on its next tick.
package net.minecraft.world.entity;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    private static final EntityType<ExperienceOrb> TYPE = EntityType.Builder.<ExperienceOrb>m_20704_(ExperienceOrb::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("experience_orb");
    private int value;

    public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
        super(type, level);
    }

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        this(TYPE, level);
        this.m_6034_(x, y, z);
        this.value = value;
    }

    @Override
    protected void m_8097_() {
    }

    /**
     * Hands over its whole value at once, with no flight, mending repair or pickup delay, unlike
     * Minecraft.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        Player player = m_9236_().m_45930_(this, 8.0D);
        if (player != null && !m_9236_().f_46443_) {
            player.m_6756_(value);
            m_146870_();
        }
    }
}
