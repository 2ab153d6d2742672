// Stand-in for Minecraft's net.minecraft.entity.attribute.EntityAttributeModifier (intermediary class_1322).
package net.minecraft;

import java.util.UUID;

public class class_1322 {
    private final double value;

    public class_1322(UUID uuid, String name, double value, class_1323 operation) {
        this.value = value;
    }

    public double method_6186() { return value; } // getValue

    // Operation
    public enum class_1323 {
        field_6328 // ADDITION
    }
}
