// Stand-in for the host (Minecraft): numbered stacks that slots show.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int m_6643_();

    ItemStack m_8020_(int slot);

    void m_6836_(int slot, ItemStack stack);

    ItemStack m_7407_(int slot, int amount);

    void m_6596_();
}
