// Stand-in for the host (Minecraft): a container of a fixed number of stacks.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(int size) {
        items = new ItemStack[size];
        Arrays.fill(items, ItemStack.f_41583_);
    }

    @Override
    public int m_6643_() {
        return items.length;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return items[slot];
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        items[slot] = stack;
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack removed = items[slot].m_41619_() || amount <= 0 ? ItemStack.f_41583_ : items[slot].m_41620_(amount);
        if (items[slot].m_41619_()) {
            items[slot] = ItemStack.f_41583_;
        }
        return removed;
    }

    /**
     * Empty here; Minecraft's SimpleContainer notifies its listeners on change.
     */
    @Override
    public void m_6596_() {
    }
}
