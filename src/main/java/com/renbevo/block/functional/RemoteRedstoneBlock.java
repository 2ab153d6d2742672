package com.renbevo.block.functional;

import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_4970;

/**
 * 远程红石方块
 * 方块本身的功能不在此源码中；这里只有 ModFunctionalBlocks 的亮度函数读取的 POWERED 状态。
 */
public class RemoteRedstoneBlock extends class_2248 {

    public static final class_2746 POWERED = class_2746.method_11825("powered");

    public RemoteRedstoneBlock(class_4970.class_2251 settings) {
        super(settings);
        // Starts unpowered, so a freshly placed block gives no light.
        this.method_9590(this.method_9564().method_11657(POWERED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(POWERED);
    }
}
