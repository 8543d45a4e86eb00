package com.se.infinityspell.gui.menu;

import com.se.infinityspell.BlockEntity.BlockEntity.SpellAttachTableBlockEntity;
import com.se.infinityspell.gui.menuRegister;
import com.se.infinityspell.item.SpellItem;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Slot 0 holds the item, slot 1 the spell item; only SpellItem stacks go in slot 1, since the
 * screen casts it. Taking the item out attaches the spell to it.
 */
public class SpellAttachmentTableMenu extends TableMenu {
    /**
     * Only the id and inventory are known here; with no level the slots start empty and nothing is
     * read from or written to a table.
     */
    public SpellAttachmentTableMenu(int id, Inventory inventory) {
        this(id, inventory, null, null);
    }

    public SpellAttachmentTableMenu(int id, Inventory inventory, BlockPos blockPos, Level level) {
        super(menuRegister.SpellAttachmentTablemenu.get(), id, inventory, blockPos, level, 2);
        // On the server only, the slots open with what the table held.
        if (tableEntity() instanceof SpellAttachTableBlockEntity entity) {
            container.m_6836_(0, entity.left);
            container.m_6836_(1, entity.right);
        }
        this.m_38897_(new Slot(container, 0, 27, 47) {
            @Override
            public void m_142406_(Player player, ItemStack stack) {
                // The spell is attached before the slot's own take handling runs.
                attach(stack);
                super.m_142406_(player, stack);
            }
        });
        this.m_38897_(new Slot(container, 1, 76, 47) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_41720_() instanceof SpellItem;
            }
        });
        addPlayerInventory(inventory, 84);
    }

    /**
     * Writes the spell of slot 1 onto the stack at the spell item's level and uses one spell item
     * up, when the spell fits the stack and is not on it at that level or higher.
     */
    private void attach(ItemStack stack) {
        ItemStack spellStack = container.m_8020_(1);
        if (spellStack.m_41720_() instanceof SpellItem spellItem && spellItem.spell.canHasSpellItemEnum.canHasSpellItem.canSpell(stack)) {
            // A spell item with no spell_level counts as level 1.
            int level = spellStack.m_41782_() && spellStack.m_41783_().m_128441_("spell_level") ? spellStack.m_41783_().m_128451_("spell_level") : 1;
            // A stack with no tag starts from an empty set of spells.
            CompoundTag spells = stack.m_41782_() ? stack.m_41783_().m_128469_("infinityspell") : new CompoundTag();
            // A spell absent from the stack reads as 0, so any level attaches. The same or a lower
            // level changes nothing and keeps the spell item.
            if (level > spells.m_128451_(spellItem.spell.Stringtag)) {
                spells.m_128405_(spellItem.spell.Stringtag, level);
                // The compound is put back because the one read above may be a new one that is not
                // yet part of the stack.
                stack.m_41784_().m_128365_("infinityspell", spells);
                // Only one spell item is used, whatever the count in slot 1.
                this.m_38853_(1).m_6201_(1);
            }
        }
    }

    /**
     * Shift-click moves the item out after the spell is written on it, since the slot's onTake only
     * gets what is left behind.
     */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        if (index == 0) {
            attach(container.m_8020_(0));
        }
        return super.m_7648_(player, index);
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        // The client's menu has no table, so only the server copies the slots back.
        if (tableEntity() instanceof SpellAttachTableBlockEntity entity) {
            entity.left = container.m_8020_(0);
            entity.right = container.m_8020_(1);
            entity.m_6596_();
        }
    }
}
