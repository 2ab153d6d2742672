/*
 * Registers five weapon items and four armor pieces under the renbevo namespace as static
 * initializers, so the class load that register() triggers does the work. The nested
 * AbyssArmorMaterial takes per-slot durability and protection from fixed arrays and returns
 * constant values for its other getters. A single INSTANCE of it is shared by all four armor
 * items.
 */
package com.renbevo;

import com.renbevo.item.GhostBladeItem;
import com.renbevo.item.ReflectShieldItem;
import com.renbevo.item.ThunderHammerItem;
import com.renbevo.item.TimeSwordItem;
import com.renbevo.item.VoidScytheItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_7923;

/**
 * v27.0 物品注册
 * - 5件武器
 * - 4件盔甲（深渊套装）
 */
public class ModV27Items {

    // ===== 新武器 =====
    public static final class_1792 TIME_SWORD = registerItem("time_sword",
            new TimeSwordItem(new FabricItemSettings().maxCount(1).rarity(class_1814.field_8904).fireproof()));

    public static final class_1792 VOID_SCYTHE = registerItem("void_scythe",
            new VoidScytheItem(new FabricItemSettings().maxCount(1).rarity(class_1814.field_8904).fireproof()));

    /**
     * Every weapon in this class is single-stack and fireproof. THUNDER_HAMMER is the only one
     * given class_1814.field_8903 rather than field_8904.
     */
    public static final class_1792 THUNDER_HAMMER = registerItem("thunder_hammer",
            new ThunderHammerItem(new FabricItemSettings().maxCount(1).rarity(class_1814.field_8903).fireproof()));

    public static final class_1792 GHOST_BLADE = registerItem("ghost_blade",
            new GhostBladeItem(new FabricItemSettings().maxCount(1).rarity(class_1814.field_8904).fireproof()));

    public static final class_1792 REFLECT_SHIELD = registerItem("reflect_shield",
            new ReflectShieldItem(new FabricItemSettings().maxCount(1).rarity(class_1814.field_8904).fireproof()));

    // ===== 深渊套装 ArmorMaterial =====
    public static class AbyssArmorMaterial implements class_1741 {
        /**
         * This is the one shared instance. The nested class initializes when the first armor field
         * below references it.
         */
        public static final AbyssArmorMaterial INSTANCE = new AbyssArmorMaterial();
        /**
         * Indexed by the same slot-derived number as PROT, so both arrays need an entry for every
         * index the four armor types produce. Every slot gets 7000.
         */
        private static final int[] DUR = {7000, 7000, 7000, 7000}; // 极高耐久
        /**
         * For example, a type whose index is 1 gets protection 12, and one whose index is 3 gets
         * 5.
         */
        private static final int[] PROT = {5, 12, 10, 5};

        /**
         * The index comes from calling method_48399() on the type and then method_5927() on the
         * result. An index outside 0 to 3 would throw ArrayIndexOutOfBoundsException.
         */
        @Override public int method_48402(class_1738.class_8051 type) { return DUR[type.method_48399().method_5927()]; }
        @Override public int method_48403(class_1738.class_8051 type) { return PROT[type.method_48399().method_5927()]; }
        @Override public int method_7699() { return 12; }
        @Override public class_3414 method_7698() { return class_3417.field_21866; }
        @Override public class_1856 method_7695() { return class_1856.method_35226(); }
        /**
         * The surrounding overrides return constants, so every abyss piece shares the same values.
         * This one returns the namespaced string renbevo:abyss.
         */
        @Override public String method_7694() { return "renbevo:abyss"; }
        @Override public float method_7700() { return 10.0f; }
        @Override public float method_24355() { return 0.5f; }
    }

    // 深渊套装（4件）
    public static final class_1792 ABYSS_HELMET = registerItem("abyss_helmet", new class_1738(AbyssArmorMaterial.INSTANCE, class_1738.class_8051.field_41934, new FabricItemSettings().maxCount(1).rarity(class_1814.field_8904).fireproof()));
    /**
     * The helmet through the boots differ only in the class_1738.class_8051 constant passed in,
     * which decides the slot index used by the arrays above.
     */
    public static final class_1792 ABYSS_CHESTPLATE = registerItem("abyss_chestplate", new class_1738(AbyssArmorMaterial.INSTANCE, class_1738.class_8051.field_41935, new FabricItemSettings().maxCount(1).rarity(class_1814.field_8904).fireproof()));
    public static final class_1792 ABYSS_LEGGINGS = registerItem("abyss_leggings", new class_1738(AbyssArmorMaterial.INSTANCE, class_1738.class_8051.field_41936, new FabricItemSettings().maxCount(1).rarity(class_1814.field_8904).fireproof()));
    public static final class_1792 ABYSS_BOOTS = registerItem("abyss_boots", new class_1738(AbyssArmorMaterial.INSTANCE, class_1738.class_8051.field_41937, new FabricItemSettings().maxCount(1).rarity(class_1814.field_8904).fireproof()));

    /**
     * This follows the same pattern as the spear helper: it registers in field_41178 under
     * renbevo:<name> and returns the item so the field holds it.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("renbevo", name), item);
    }

    /**
     * This only logs. Calling it is what forces this class, and so every registration above, to
     * initialize.
     */
    public static void register() {
        RenbeVoMod.LOGGER.info("v27.0 武器装备注册完成 (5武器 + 8盔甲)");
    }
}
