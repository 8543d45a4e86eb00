// Stand-in for the host (Minecraft): the ender dragon, which the mod's projectiles also hurt directly.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Max health stays 20 here; Minecraft's dragon has 200.
 */
public class EnderDragon extends LivingEntity {
    public EnderDragon(EntityType<? extends EnderDragon> type, Level level) {
        super(type, level);
    }
}
