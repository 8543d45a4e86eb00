/*
 * Builds the upgrade table's menu: one table slot and the player's inventory at y 108. On the
 * server the slot starts from the block entity's left and goes back to it when the menu closes.
 * m_6596_ then marks the entity changed. A menu with no level leaves the slot empty.
 */
package com.se.infinityspell.gui.menu;

import com.se.infinityspell.BlockEntity.BlockEntity.SpellUpgradeTableBlockEntity;
import com.se.infinityspell.gui.menuRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.Level;

/**
 * Slot 0 holds the item whose spells the screen lists.
 */
public class SpellUpgradeTableMenu extends TableMenu {
    public SpellUpgradeTableMenu(int id, Inventory inventory) {
        this(id, inventory, null, null);
    }

    public SpellUpgradeTableMenu(int id, Inventory inventory, BlockPos blockPos, Level level) {
        // Size 1: this menu has only one table slot, so shift-clicks from the inventory can only
        // go to slot 0.
        super(menuRegister.SpellUpgradeTablemenu.get(), id, inventory, blockPos, level, 1);
        if (tableEntity() instanceof SpellUpgradeTableBlockEntity entity) {
            container.m_6836_(0, entity.left);
        }
        this.m_38897_(new Slot(container, 0, 80, 20));
        addPlayerInventory(inventory, 108);
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // There is no right here; only left is written back.
        if (tableEntity() instanceof SpellUpgradeTableBlockEntity entity) {
            entity.left = container.m_8020_(0);
            entity.m_6596_();
        }
    }
}
