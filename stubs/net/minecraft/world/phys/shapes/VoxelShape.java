// Stand-in for the host (Minecraft): a block's outline; the stand-in keeps its box only.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final AABB bounds;

    public VoxelShape(AABB bounds) {
        this.bounds = bounds;
    }

    public AABB m_83215_() {
        return bounds;
    }
}
