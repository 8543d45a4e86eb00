// Stand-in for the host (Minecraft): a stack of pose matrices, kept with JOML.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    /**
     * Only pose matrices are kept, while Minecraft's entries also carry a normal matrix.
     */
    private final Deque<Matrix4f> poseStack = new ArrayDeque<>();

    public PoseStack() {
        poseStack.add(new Matrix4f());
    }

    public void m_85837_(double x, double y, double z) {
        poseStack.getLast().translate((float) x, (float) y, (float) z);
    }

    public void m_252781_(Quaternionf quaternion) {
        poseStack.getLast().rotate(quaternion);
    }

    public void m_85836_() {
        poseStack.addLast(new Matrix4f(poseStack.getLast()));
    }

    public void m_85849_() {
        poseStack.removeLast();
    }

    /** True when only the base pose is left. */
    public boolean m_85851_() {
        return poseStack.size() == 1;
    }
}
