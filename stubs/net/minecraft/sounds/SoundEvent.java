// Stand-in for the host (Minecraft): a sound; the stand-in plays nothing.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    /**
     * The location is dropped here, while Minecraft's SoundEvent keeps it.
     */
    public SoundEvent(ResourceLocation location) {
    }
}
