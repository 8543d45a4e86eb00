// Stand-in for the host (Minecraft): the result of using a block or item.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS,
    CONSUME,
    PASS,
    FAIL
}
