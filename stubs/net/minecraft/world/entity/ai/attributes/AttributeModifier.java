// Stand-in for the host (Minecraft): a change to an attribute; the stand-in applies none.
package net.minecraft.world.entity.ai.attributes;

public class AttributeModifier {
    private final String name;
    private final double amount;
    private final Operation operation;

    public AttributeModifier(String name, double amount, Operation operation) {
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public double m_22218_() {
        return amount;
    }

    public enum Operation {
        ADDITION,
        MULTIPLY_BASE,
        MULTIPLY_TOTAL
    }
}
