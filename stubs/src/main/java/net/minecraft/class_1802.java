// Stand-in for Minecraft's net.minecraft.item.Items (intermediary class_1802): the items the mod uses, with their
// vanilla ids, stack sizes, durability and food.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1747(class_2246.field_10124, new class_1792.class_1793())); // AIR
    public static final class_1792 field_8118 = register("oak_planks", new class_1747(class_2246.field_10161, new class_1792.class_1793())); // OAK_PLANKS
    /**
     * This is a plain item here, unlike the game's pickaxe, so it has no mining speed or attack
     * bonus.
     */
    public static final class_1792 field_8387 = register("stone_pickaxe", new class_1792(new class_1792.class_1793().method_7895(131))); // STONE_PICKAXE
    public static final class_1792 field_8279 = register("apple", new class_1792(new class_1792.class_1793().method_19265(new class_4174(4, 0.3f)))); // APPLE
    public static final class_1792 field_8176 = register("cooked_beef", new class_1792(new class_1792.class_1793().method_19265(new class_4174(8, 0.8f)))); // COOKED_BEEF
    /**
     * The game's golden apple is also rare and gives regeneration and absorption; here it only
     * feeds.
     */
    public static final class_1792 field_8463 = register("golden_apple", new class_1792(new class_1792.class_1793().method_19265(new class_4174(4, 1.2f, true)))); // GOLDEN_APPLE
    public static final class_1792 field_8475 = register("iron_axe", new class_1743(new class_1792.class_1793().method_7895(250))); // IRON_AXE
    public static final class_1792 field_8477 = register("diamond", new class_1792(new class_1792.class_1793())); // DIAMOND
    public static final class_1792 field_8620 = register("iron_ingot", new class_1792(new class_1792.class_1793())); // IRON_INGOT
    public static final class_1792 field_8600 = register("stick", new class_1792(new class_1792.class_1793())); // STICK
    public static final class_1792 field_8276 = register("string", new class_1792(new class_1792.class_1793())); // STRING
    public static final class_1792 field_8469 = register("glass_bottle", new class_1792(new class_1792.class_1793())); // GLASS_BOTTLE
    public static final class_1792 field_8574 = register("potion", new class_1812(new class_1792.class_1793().method_7889(1))); // POTION
    public static final class_1792 field_8360 = register("written_book", new class_1792(new class_1792.class_1793().method_7889(16))); // WRITTEN_BOOK
    public static final class_1792 field_8675 = register("iron_nugget", new class_1792(new class_1792.class_1793())); // IRON_NUGGET
    public static final class_1792 field_8434 = register("prismarine_crystals", new class_1792(new class_1792.class_1793())); // PRISMARINE_CRYSTALS
    public static final class_1792 field_8547 = register("trident", new class_1792(new class_1792.class_1793().method_7895(250))); // TRIDENT
    /**
     * Like the trident, this is a plain item here, so using it throws nothing, unlike the game.
     */
    public static final class_1792 field_8543 = register("snowball", new class_1792(new class_1792.class_1793().method_7889(16))); // SNOWBALL

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", id), item);
    }
}
