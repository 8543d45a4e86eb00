// Stand-in for the host (Minecraft): how much a cube is grown; the stand-in keeps none of it.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public CubeDeformation(float grow) {
    }
}
