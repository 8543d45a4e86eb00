// Stand-in for the host (Minecraft): how a slot is clicked.
package net.minecraft.world.inventory;

public enum ClickType {
    PICKUP,
    QUICK_MOVE
}
