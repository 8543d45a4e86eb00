// Stand-in for the host (Minecraft): a block's outline; the stand-in keeps none of it.
package net.minecraft.world.phys.shapes;

public class VoxelShape {
}
