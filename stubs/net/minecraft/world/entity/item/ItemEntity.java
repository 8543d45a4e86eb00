// Stand-in for the host (Minecraft): a stack lying in the world, such as a broken block's drop.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private static final EntityType<ItemEntity> TYPE = EntityType.Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("item");
    /**
     * Held in a field here; Minecraft keeps the stack in synched entity data.
     */
    private ItemStack stack = ItemStack.f_41583_;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(TYPE, level);
        this.m_6034_(x, y, z);
        this.stack = stack;
    }

    @Override
    protected void m_8097_() {
    }

    public ItemStack m_32055_() {
        return stack;
    }
}
