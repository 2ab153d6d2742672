package com.renbevo.client;

import net.minecraft.class_2586;
import net.minecraft.class_5614;
import net.minecraft.class_827;

/**
 * 伪装方块渲染器（伪装陷阱门）
 */
public class CamouflageTrapdoorBlockEntityRenderer implements class_827<class_2586> {

    public CamouflageTrapdoorBlockEntityRenderer(class_5614.class_5615 ctx) {
    }
}
