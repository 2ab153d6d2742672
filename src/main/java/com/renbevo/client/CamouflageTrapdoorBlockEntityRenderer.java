/*
 * Block entity renderer that keeps nothing from its construction context and whose render method
 * returns at once, so the block entities it is attached to get no extra drawing from it.
 */
package com.renbevo.client;

import net.minecraft.class_2586;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_827;

/**
 * 伪装方块渲染器（伪装陷阱门）
 */
public class CamouflageTrapdoorBlockEntityRenderer implements class_827<class_2586> {

    public CamouflageTrapdoorBlockEntityRenderer(class_5614.class_5615 ctx) {
    }

    // 伪装的外观不在此源码中，所以这里什么也不画。
    @Override
    public void method_3569(class_2586 entity, float tickDelta, class_4587 matrices,
                            class_4597 vertexConsumers, int light, int overlay) { // render
    }
}
