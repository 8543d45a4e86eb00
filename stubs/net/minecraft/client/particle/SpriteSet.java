// Stand-in for the host (Minecraft): the sprites of a particle; the stand-in has no textures.
package net.minecraft.client.particle;

public interface SpriteSet {
}
