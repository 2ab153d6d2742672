/*
 * Creates six single-stack spear items, one for each SpearItem.SpearMaterial, and registers each
 * under the renbevo namespace as the static fields initialize, so loading the class does the
 * registration. The public register() logs a message and then attaches listeners that insert the
 * spears, plus two ModNewItems hammers, into two creative item groups after the vanilla item
 * class_1802.field_8547. The listeners do their work later, when the events fire.
 */
package com.renbevo;

import com.renbevo.item.SpearItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModSpearItems {

    // 木长矛
    public static final class_1792 WOODEN_SPEAR = register("wooden_spear",
            new SpearItem(SpearItem.SpearMaterial.WOOD, new FabricItemSettings().maxCount(1).rarity(class_1814.field_8906)));

    // 石长矛
    public static final class_1792 STONE_SPEAR = register("stone_spear",
            new SpearItem(SpearItem.SpearMaterial.STONE, new FabricItemSettings().maxCount(1).rarity(class_1814.field_8906)));

    // 铁长矛
    public static final class_1792 IRON_SPEAR = register("iron_spear",
            new SpearItem(SpearItem.SpearMaterial.IRON, new FabricItemSettings().maxCount(1).rarity(class_1814.field_8907)));

    // 金长矛
    public static final class_1792 GOLDEN_SPEAR = register("golden_spear",
            new SpearItem(SpearItem.SpearMaterial.GOLDEN, new FabricItemSettings().maxCount(1).rarity(class_1814.field_8907)));

    // 钻石长矛
    public static final class_1792 DIAMOND_SPEAR = register("diamond_spear",
            new SpearItem(SpearItem.SpearMaterial.DIAMOND, new FabricItemSettings().maxCount(1).rarity(class_1814.field_8903)));

    // 下界合金长矛 - 防火
    public static final class_1792 NETHERITE_SPEAR = register("netherite_spear",
            new SpearItem(SpearItem.SpearMaterial.NETHERITE,
                    new FabricItemSettings().maxCount(1).rarity(class_1814.field_8904).fireproof()));

    /**
     * Registers under the "renbevo" namespace and returns the same item, so each field holds
     * the registered instance.
     */
    private static class_1792 register(String name, class_1792 item) {
        // The registry is class_7923.field_41178 and the id is built from the name. For example,
        // "wooden_spear" becomes renbevo:wooden_spear.
        return class_2378.method_10230(class_7923.field_41178, new class_2960("renbevo", name), item);
    }

    /**
     * Calling this static method first initializes the class, so all six spear fields are already
     * registered before the log line runs. The listeners only take effect if this runs before
     * those item groups are built.
     */
    public static void register() {
        RenbeVoMod.LOGGER.info("长矛系列注册完成! (木/石/铁/金/钻石/下界合金)");

        // 武器栏：原版物品后
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            // Each insertion has its own try, so an exception from one is swallowed and does not
            // stop the next.
            try {
                entries.addAfter(class_1802.field_8547,
                        WOODEN_SPEAR, STONE_SPEAR, IRON_SPEAR, GOLDEN_SPEAR, DIAMOND_SPEAR, NETHERITE_SPEAR);
            } catch (Exception ignored) {}
            // This insertion is anchored on NETHERITE_SPEAR, so it relies on the block above
            // having placed the spears. The resulting order is the six spears, then THOR_HAMMER
            // and SUPER_THOR_HAMMER. Reading these ModNewItems fields initializes that class if it
            // has not been initialized yet.
            try {
                entries.addAfter(NETHERITE_SPEAR, ModNewItems.THOR_HAMMER, ModNewItems.SUPER_THOR_HAMMER);
            } catch (Exception ignored) {}
        });

        // 工具栏：原版物品后
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            // The same six spears go into a second group after the same anchor item, but the
            // hammers are not added here.
            try {
                entries.addAfter(class_1802.field_8547,
                        WOODEN_SPEAR, STONE_SPEAR, IRON_SPEAR, GOLDEN_SPEAR, DIAMOND_SPEAR, NETHERITE_SPEAR);
            } catch (Exception ignored) {}
        });
    }
}
