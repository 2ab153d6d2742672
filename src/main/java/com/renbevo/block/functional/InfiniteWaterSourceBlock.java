/*
 * Block subclass with one constructor that passes the settings to the base block unchanged.
 */
package com.renbevo.block.functional;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * 无限水源
 * 方块本身的功能不在此源码中。
 */
public class InfiniteWaterSourceBlock extends class_2248 {

    public InfiniteWaterSourceBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
