/*
 * Builds the removal table's menu: an item slot, an output slot and the player's inventory below
 * them at y 108. On the server both slots start from the table's block entity, and when the menu
 * closes they are written back to left and right. m_6596_ then marks the entity changed. A menu
 * built with no level skips both steps and starts empty.
 */
package com.se.infinityspell.gui.menu;

import com.se.infinityspell.BlockEntity.BlockEntity.SpellRemovalTableBlockEntity;
import com.se.infinityspell.gui.menuRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Slot 0 holds the item, slot 1 is the output that the removal packet fills; nothing may be
 * placed in it.
 */
public class SpellRemovalTableMenu extends TableMenu {
    /**
     * The client-side constructor; with a null level, tableEntity gives null and the slots start
     * empty.
     */
    public SpellRemovalTableMenu(int id, Inventory inventory) {
        this(id, inventory, null, null);
    }

    public SpellRemovalTableMenu(int id, Inventory inventory, BlockPos blockPos, Level level) {
        super(menuRegister.SpellRemovalTableMenu.get(), id, inventory, blockPos, level, 2);
        if (tableEntity() instanceof SpellRemovalTableBlockEntity entity) {
            container.m_6836_(0, entity.left);
            container.m_6836_(1, entity.right);
        }
        this.m_38897_(new Slot(container, 0, 44, 20));
        // Refusing every stack in m_5857_ only blocks placing; the player can still take what the
        // removal packet put there.
        this.m_38897_(new Slot(container, 1, 116, 20) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }
        });
        addPlayerInventory(inventory, 108);
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // Slot 0 goes to left and slot 1 to right, the same pairing the constructor read them
        // from.
        if (tableEntity() instanceof SpellRemovalTableBlockEntity entity) {
            entity.left = container.m_8020_(0);
            entity.right = container.m_8020_(1);
            entity.m_6596_();
        }
    }
}
