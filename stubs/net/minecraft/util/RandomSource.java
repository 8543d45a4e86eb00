// Stand-in for the host (Minecraft): a random source over java.util.Random.
package net.minecraft.util;

import java.util.Random;

/**
 * A class over java.util.Random; in Minecraft, an interface.
 */
public class RandomSource {
    private final Random random = new Random();

    public static RandomSource m_216327_() {
        return new RandomSource();
    }

    public double m_188500_() {
        return random.nextDouble();
    }

    public float m_188501_() {
        return random.nextFloat();
    }

    public double m_188583_() {
        return random.nextGaussian();
    }

    public double m_216328_(double mean, double spread) {
        return mean + spread * (m_188500_() - m_188500_());
    }
}
