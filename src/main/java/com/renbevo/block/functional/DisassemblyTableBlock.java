/*
 * Block subclass that overrides nothing; its constructor passes the settings to super.
 */
package com.renbevo.block.functional;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * 拆解台
 * 方块本身的功能不在此源码中。
 */
public class DisassemblyTableBlock extends class_2248 {

    public DisassemblyTableBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
