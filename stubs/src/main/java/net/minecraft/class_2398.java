// Stand-in for Minecraft's net.minecraft.particle.ParticleTypes (intermediary class_2398): the types the mod uses,
// registered under their vanilla ids.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11225 = register("ambient_entity_effect");
    public static final class_2400 field_11204 = register("cloud");
    public static final class_2400 field_11205 = register("crit");
    public static final class_2400 field_11216 = register("dragon_breath");
    public static final class_2400 field_29644 = register("electric_spark");
    public static final class_2400 field_11215 = register("enchant");
    public static final class_2400 field_11207 = register("end_rod");
    public static final class_2400 field_11236 = register("explosion");
    public static final class_2400 field_11221 = register("explosion_emitter");
    public static final class_2400 field_11240 = register("flame");
    public static final class_2400 field_17909 = register("flash");
    public static final class_2400 field_11211 = register("happy_villager");
    public static final class_2400 field_11201 = register("heart");
    public static final class_2400 field_11246 = register("item_slime");
    public static final class_2400 field_11203 = register("poof");
    public static final class_2400 field_11214 = register("portal");
    public static final class_2400 field_23190 = register("reverse_portal");
    public static final class_2400 field_11251 = register("smoke");
    public static final class_2400 field_28013 = register("snowflake");
    public static final class_2400 field_23114 = register("soul");
    public static final class_2400 field_11202 = register("splash");

    /**
     * Each type is made without the game's always-show flag, which the game sets for explosion and
     * explosion_emitter.
     */
    private static class_2400 register(String id) {
        return class_2378.method_10230(class_7923.field_41180, new class_2960("minecraft", id), new class_2400());
    }
}
