// Stand-in for Minecraft's net.minecraft.entity.effect.StatusEffects (intermediary class_1294).
package net.minecraft;

public class class_1294 {
    public static final class_1291 field_5904 = register("speed");           // SPEED
    public static final class_1291 field_5909 = register("slowness");        // SLOWNESS
    public static final class_1291 field_5901 = register("mining_fatigue");  // MINING_FATIGUE
    public static final class_1291 field_5916 = register("nausea");          // NAUSEA
    public static final class_1291 field_5924 = register("regeneration");    // REGENERATION
    public static final class_1291 field_5907 = register("resistance");      // RESISTANCE
    public static final class_1291 field_5905 = register("invisibility");    // INVISIBILITY
    public static final class_1291 field_5919 = register("blindness");       // BLINDNESS
    public static final class_1291 field_5911 = register("weakness");        // WEAKNESS
    public static final class_1291 field_5899 = register("poison");          // POISON
    public static final class_1291 field_5920 = register("wither");          // WITHER
    public static final class_1291 field_5898 = register("absorption");      // ABSORPTION

    private static class_1291 register(String id) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960("minecraft", id), new class_1291());
    }
}
