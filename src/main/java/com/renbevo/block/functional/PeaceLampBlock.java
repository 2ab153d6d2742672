/*
 * Forwards its settings to the base block and adds an empty static clearAllData hook.
 */
package com.renbevo.block.functional;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * 和平灯泡
 * 方块本身的功能不在此源码中。
 */
public class PeaceLampBlock extends class_2248 {

    public PeaceLampBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public static void clearAllData() {
    }
}
