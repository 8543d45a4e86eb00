// Stand-in for the host (Minecraft): the sound categories.
package net.minecraft.sounds;

/**
 * Holds only three of Minecraft's sound categories.
 */
public enum SoundSource {
    MASTER,
    BLOCKS,
    PLAYERS
}
