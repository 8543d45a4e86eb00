package com.se.infinityspell.gui.menu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * What the three table menus share: the table's own slots come first, then the player's inventory.
 * A menu built on the client from its type alone has no level and no blockPos.
 */
public abstract class TableMenu extends AbstractContainerMenu {
    public Player player;
    public Level level;
    public BlockPos blockPos;
    /**
     * Holds the table slots only. Menu slots 0 to size - 1 are this container's, and the player's
     * 36 follow.
     */
    protected final SimpleContainer container;

    protected TableMenu(MenuType<?> type, int id, Inventory inventory, BlockPos blockPos, Level level, int size) {
        super(type, id);
        this.player = inventory.f_35978_;
        this.blockPos = blockPos;
        this.level = level;
        this.container = new SimpleContainer(size);
    }

    /**
     * The table's block entity, on the server only; the table slots start from it and go back to it
     * when the menu closes.
     */
    protected BlockEntity tableEntity() {
        // Null on the client and for a menu built with no level.
        return level != null && !level.f_46443_ ? level.m_7702_(blockPos) : null;
    }

    /**
     * Adds the three main rows from inventory index 9, then the hotbar, indices 0 to 8, at top +
     * 58, which is 4 below the last row's 54. Row 1, column 2 is index 20, at x 44, y top + 18.
     */
    protected void addPlayerInventory(Inventory inventory, int top) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                this.m_38897_(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, top + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            this.m_38897_(new Slot(inventory, column, 8 + column * 18, top + 58));
        }
    }

    /**
     * Shift-click moves a table stack into the inventory, and an inventory stack into the first
     * table slot that takes it.
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        // The copy is what gets returned: the stack as it was before the move.
        ItemStack copy = stack.m_41777_();
        int size = container.m_6643_();
        // A table stack goes into the player range, filled from its end; an inventory stack goes
        // into the table range from its start.
        if (index < size ? !this.m_38903_(stack, size, this.f_38839_.size(), true) : !this.m_38903_(stack, 0, size, false)) {
            // When nothing can move, this returns empty and the slot is left as it was.
            return ItemStack.f_41583_;
        }
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        // The slot's take handling gets whatever stayed behind, which may be empty.
        slot.m_142406_(player, stack);
        return copy;
    }

    @Override
    public boolean m_6875_(Player player) {
        return true;
    }
}
