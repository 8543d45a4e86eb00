// Stand-in for the host (Minecraft): a sword; the stand-in keeps no tier or damage.
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(Properties properties) {
        super(properties);
    }
}
