// Stand-in for Minecraft's net.minecraft.potion.Potions (intermediary class_1847).
package net.minecraft;

/**
 * Unlike the game, only these two potions.
 */
public class class_1847 {
    public static final class_1842 field_8984 = register("empty"); // EMPTY
    public static final class_1842 field_8991 = register("water"); // WATER

    private static class_1842 register(String id) {
        return class_2378.method_10230(class_7923.field_41179, new class_2960("minecraft", id), new class_1842());
    }
}
