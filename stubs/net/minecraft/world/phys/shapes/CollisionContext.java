// Stand-in for the host (Minecraft): what asks for a block's shape; the stand-in keeps nothing of it.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
