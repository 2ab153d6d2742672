/*
 * Block subclass that only hands its settings to the base block constructor.
 */
package com.renbevo.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * 交易站
 * 方块本身的功能不在此源码中。
 */
public class TradingPostBlock extends class_2248 {

    public TradingPostBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
