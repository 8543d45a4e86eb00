// Stand-in for the host (Minecraft): the vanilla sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11887_ = new SoundEvent(new ResourceLocation("block.anvil.use"));
    public static final SoundEvent f_12513_ = new SoundEvent(new ResourceLocation("item.totem.use"));
}
