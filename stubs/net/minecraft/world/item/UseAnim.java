// Stand-in for the host (Minecraft): the animation of using an item.
package net.minecraft.world.item;

public enum UseAnim {
    NONE,
    EAT,
    DRINK,
    BLOCK,
    BOW
}
