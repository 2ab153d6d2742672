// Stand-in for Minecraft's net.minecraft.block.Blocks (intermediary class_2246): the blocks the mod uses, with their
// vanilla ids, hardness, blast resistance and light level.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", 0, 0, 0); // AIR
    public static final class_2248 field_10161 = register("oak_planks", 2, 3, 0); // OAK_PLANKS
    public static final class_2248 field_9987 = register("bedrock", -1, 3600000, 0); // BEDROCK
    public static final class_2248 field_10382 = register("water", 100, 100, 0); // WATER
    public static final class_2248 field_10164 = register("lava", 100, 100, 15); // LAVA
    public static final class_2248 field_10205 = register("gold_block", 3, 6, 0); // GOLD_BLOCK
    public static final class_2248 field_10085 = register("iron_block", 5, 6, 0); // IRON_BLOCK
    public static final class_2248 field_10446 = register("white_wool", 0.8f, 0.8f, 0); // WHITE_WOOL
    public static final class_2248 field_10312 = register("hopper", 3, 4.8f, 0); // HOPPER
    public static final class_2248 field_10036 = register("fire", 0, 0, 15); // FIRE
    public static final class_2248 field_10293 = register("wheat", new class_2302(new class_4970.class_2251())); // WHEAT
    public static final class_2248 field_9980 = register("crafting_table", 2.5f, 2.5f, 0); // CRAFTING_TABLE
    public static final class_2248 field_10181 = register("furnace", 3.5f, 3.5f, 0); // FURNACE
    public static final class_2248 field_10234 = register("emerald_block", 5, 6, 0); // EMERALD_BLOCK
    public static final class_2248 field_10327 = register("beacon", 3, 3, 15); // BEACON
    public static final class_2248 field_10002 = register("redstone_block", 5, 6, 0); // REDSTONE_BLOCK
    public static final class_2248 field_10429 = register("daylight_detector", 0.2f, 0.2f, 0); // DAYLIGHT_DETECTOR
    public static final class_2248 field_10174 = register("sea_lantern", 0.3f, 0.3f, 15); // SEA_LANTERN
    public static final class_2248 field_10359 = register("hay_block", 0.5f, 0.5f, 0); // HAY_BLOCK
    public static final class_2248 field_10471 = register("end_stone", 3, 9, 0); // END_STONE
    public static final class_2248 field_10341 = register("beetroots", new class_2242(new class_4970.class_2251())); // BEETROOTS
    public static final class_2248 field_10092 = register("magma_block", 0.5f, 0.5f, 3); // MAGMA_BLOCK
    public static final class_2248 field_16337 = register("grindstone", 2, 6, 0); // GRINDSTONE
    public static final class_2248 field_10384 = register("blue_ice", 2.8f, 2.8f, 0); // BLUE_ICE

    /**
     * Every block made here is a plain class_2248, while the game gives water, lava, fire, the
     * hopper, furnace, beacon and others their own block classes; the light level is also one
     * fixed value for every state, unlike the game's furnace, which gives 13 only while lit.
     */
    private static class_2248 register(String id, float hardness, float resistance, int luminance) {
        return register(id, new class_2248(new class_4970.class_2251().method_9629(hardness, resistance).method_9631(state -> luminance)));
    }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960("minecraft", id), block);
    }
}
