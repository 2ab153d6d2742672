/*
 * Forwards its settings to the base block constructor; the static clearActiveUsers hook has an
 * empty body.
 */
package com.renbevo.block.functional;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * 高级附魔台（此源码中未注册）
 * 方块本身的功能不在此源码中。
 */
public class AdvancedEnchantingTableBlock extends class_2248 {

    public AdvancedEnchantingTableBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public static void clearActiveUsers() {
    }
}
