// Stand-in for Minecraft's net.minecraft.entity.attribute.EntityAttributes (intermediary class_5134).
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23721 = new class_1320(); // GENERIC_ATTACK_DAMAGE
    public static final class_1320 field_23723 = new class_1320(); // GENERIC_ATTACK_SPEED
}
