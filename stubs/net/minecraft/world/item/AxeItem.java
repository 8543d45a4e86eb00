// Stand-in for the host (Minecraft): an axe; the stand-in keeps no tier or damage.
package net.minecraft.world.item;

public class AxeItem extends Item {
    public AxeItem(Properties properties) {
        super(properties);
    }
}
