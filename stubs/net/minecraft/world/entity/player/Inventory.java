// Stand-in for the host (Minecraft): a player's 36 inventory stacks (0 to 8 the hotbar).
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;

public class Inventory extends SimpleContainer {
    public final Player f_35978_;

    public Inventory(Player player) {
        // Only 36 slots here; Minecraft's inventory also holds armour and offhand, 41 in all.
        super(36);
        this.f_35978_ = player;
    }
}
