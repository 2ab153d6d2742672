package com.renbevo.client.renderer;

import net.minecraft.class_1690;
import net.minecraft.class_5617;
import net.minecraft.class_897;

/**
 * 石头船渲染器
 */
public class StoneBoatRenderer extends class_897<class_1690> {

    public StoneBoatRenderer(class_5617.class_5618 ctx) {
        super(ctx);
    }
}
