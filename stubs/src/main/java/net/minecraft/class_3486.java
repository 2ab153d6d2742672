// Stand-in for Minecraft's net.minecraft.registry.tag.FluidTags (intermediary class_3486).
package net.minecraft;

public final class class_3486 {
    public static final class_6862<?> field_15517 = new class_6862<>(new class_2960("minecraft", "water")); // WATER
    public static final class_6862<?> field_15518 = new class_6862<>(new class_2960("minecraft", "lava")); // LAVA

    private class_3486() {
    }
}
