// Stand-in for the host (Minecraft): a part's offset and rotation; the stand-in keeps none of it.
package net.minecraft.client.model.geom;

public class PartPose {
    public static PartPose m_171423_(float x, float y, float z, float xRot, float yRot, float zRot) {
        return new PartPose();
    }
}
