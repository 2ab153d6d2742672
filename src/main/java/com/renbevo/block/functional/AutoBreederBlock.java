/*
 * Block type that adds nothing beyond forwarding its settings to the base constructor.
 */
package com.renbevo.block.functional;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * 自动繁殖器
 * 方块本身的功能不在此源码中。
 */
public class AutoBreederBlock extends class_2248 {

    public AutoBreederBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
