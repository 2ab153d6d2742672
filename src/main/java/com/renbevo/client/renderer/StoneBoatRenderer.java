/*
 * Entity renderer for the boat class that overrides only the texture lookup, answering every boat
 * with one fixed image from the renbevo namespace.
 */
package com.renbevo.client.renderer;

import net.minecraft.class_1690;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_897;

/**
 * 石头船渲染器
 */
public class StoneBoatRenderer extends class_897<class_1690> {

    private static final class_2960 TEXTURE = new class_2960("renbevo", "textures/entity/stone_boat.png");

    public StoneBoatRenderer(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public class_2960 method_3931(class_1690 entity) { // getTexture
        return TEXTURE;
    }
}
