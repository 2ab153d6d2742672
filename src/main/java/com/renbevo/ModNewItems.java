package com.renbevo;

import com.renbevo.item.ThunderHammerItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * 新物品：雷神之锤与超级雷神之锤（ModSpearItems 把它们放进战斗物品栏）
 */
public class ModNewItems {

    /**
     * Both are ThunderHammerItem with the settings ModV27Items gives its thunder hammer.
     */
    public static final class_1792 THOR_HAMMER = registerItem("thor_hammer",
            new ThunderHammerItem(new FabricItemSettings().maxCount(1).rarity(class_1814.field_8903).fireproof()));

    public static final class_1792 SUPER_THOR_HAMMER = registerItem("super_thor_hammer",
            new ThunderHammerItem(new FabricItemSettings().maxCount(1).rarity(class_1814.field_8903).fireproof()));

    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("renbevo", name), item);
    }

    /**
     * Only logs. The hammers are registered when this call triggers the class's static initializers.
     */
    public static void register() {
        RenbeVoMod.LOGGER.info("新物品注册完成! (雷神之锤 + 超级雷神之锤)");
    }
}
