// Stand-in for the host (Minecraft): where a player's use hit a block; the stand-in keeps nothing of it.
package net.minecraft.world.phys;

public class BlockHitResult {
}
