/*
 * Registers a chest-like block that drops nothing, its block item, a custom-damage sword and a
 * guide item, all as static field initializers under the renbevo namespace. Because the work
 * happens at class initialization, the log-only register() serves to trigger it. The block field
 * must initialize before the item that wraps it.
 */
package com.renbevo;

import com.renbevo.block.DeprecatedChestBlock;
import com.renbevo.item.CustomDamageSwordItem;
import com.renbevo.item.NewbieGuideItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * v26.5.0.1 物品注册
 * - 废弃的宝箱 BLOCK + BlockItem（破坏后无掉落）
 * - 自定义伤害武器
 * - 新手指南
 */
public class ModV26Items {

    // ===== 废弃的宝箱（BLOCK）=====
    public static final class_2248 DEPRECATED_CHEST = class_2378.method_10230(class_7923.field_41175,
            new class_2960("renbevo", "deprecated_chest"),
            new DeprecatedChestBlock(FabricBlockSettings.copyOf(class_2246.field_10161).strength(0.2f, 0.3f).dropsNothing()));

    /**
     * This item uses the same path, deprecated_chest, as the block, but in the item registry. It
     * wraps DEPRECATED_CHEST, which is non-null here only because its declaration comes first.
     */
    public static final class_1792 DEPRECATED_CHEST_ITEM = class_2378.method_10230(class_7923.field_41178,
            new class_2960("renbevo", "deprecated_chest"),
            new class_1747(DEPRECATED_CHEST, new FabricItemSettings().rarity(class_1814.field_8903)));

    // ===== 自定义伤害武器 =====
    public static final class_1792 CUSTOM_DAMAGE_SWORD = class_2378.method_10230(class_7923.field_41178,
            new class_2960("renbevo", "custom_damage_sword"),
            new CustomDamageSwordItem(new FabricItemSettings().maxCount(1).rarity(class_1814.field_8904).fireproof()));

    // ===== 新手指南 =====
    public static final class_1792 NEWBIE_GUIDE = class_2378.method_10230(class_7923.field_41178,
            new class_2960("renbevo", "newbie_guide"),
            new NewbieGuideItem(new FabricItemSettings().maxCount(1).rarity(class_1814.field_8904)));

    /**
     * This method only logs. Invoking it forces class initialization, which runs all four
     * registrations above once per class load.
     */
    public static void register() {
        RenbeVoMod.LOGGER.info("[v26.5.0.1] 注册废弃宝箱 + 新手指南...");
    }
}
