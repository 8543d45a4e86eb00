// Stand-in for the host (Minecraft): a piece of armour; the stand-in keeps no material or slot.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    public ArmorItem(Properties properties) {
        super(properties);
    }
}
