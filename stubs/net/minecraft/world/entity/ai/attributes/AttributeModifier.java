// Stand-in for the host (Minecraft): a change to an attribute; the stand-in applies none.
package net.minecraft.world.entity.ai.attributes;

public class AttributeModifier {
    public AttributeModifier(String name, double amount, Operation operation) {
    }

    public enum Operation {
        ADDITION,
        MULTIPLY_BASE,
        MULTIPLY_TOTAL
    }
}
