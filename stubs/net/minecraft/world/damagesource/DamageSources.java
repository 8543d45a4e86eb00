// Stand-in for the host (Minecraft): makes the damage sources of a level.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269425_() {
        return new DamageSource(null);
    }

    public DamageSource m_269333_(LivingEntity mob) {
        return new DamageSource(mob);
    }

    public DamageSource m_269075_(Player player) {
        return new DamageSource(player);
    }
}
