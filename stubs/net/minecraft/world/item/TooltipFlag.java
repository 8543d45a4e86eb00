// Stand-in for the host (Minecraft): how detailed a tooltip is; the stand-in has no settings for it.
package net.minecraft.world.item;

public interface TooltipFlag {
}
