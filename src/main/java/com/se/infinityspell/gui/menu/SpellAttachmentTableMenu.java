package com.se.infinityspell.gui.menu;

import com.se.infinityspell.BlockEntity.BlockEntity.SpellAttachTableBlockEntity;
import com.se.infinityspell.gui.menuRegister;
import com.se.infinityspell.item.SpellItem;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Slot 0 holds the item, slot 1 the spell item; only SpellItem stacks go in slot 1, since the
 * screen casts it.
 */
public class SpellAttachmentTableMenu extends TableMenu {
    public SpellAttachmentTableMenu(int id, Inventory inventory) {
        this(id, inventory, null, null);
    }

    public SpellAttachmentTableMenu(int id, Inventory inventory, BlockPos blockPos, Level level) {
        super(menuRegister.SpellAttachmentTablemenu.get(), id, inventory, blockPos, level, 2);
        if (tableEntity() instanceof SpellAttachTableBlockEntity entity) {
            container.m_6836_(0, entity.left);
            container.m_6836_(1, entity.right);
        }
        this.m_38897_(new Slot(container, 0, 27, 47));
        this.m_38897_(new Slot(container, 1, 76, 47) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_41720_() instanceof SpellItem;
            }
        });
        addPlayerInventory(inventory, 84);
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        if (tableEntity() instanceof SpellAttachTableBlockEntity entity) {
            entity.left = container.m_8020_(0);
            entity.right = container.m_8020_(1);
            entity.m_6596_();
        }
    }
}
