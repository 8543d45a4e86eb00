// Stand-in for the host (Minecraft): the maths helpers the mod calls.
package net.minecraft.util;

public class Mth {
    public static float m_14036_(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int m_14167_(float value) {
        return (int) Math.ceil(value);
    }

    public static int m_14107_(double value) {
        return (int) Math.floor(value);
    }
}
