/*
 * Returns the texture given at construction for every entity drawn, so each instance serves
 * exactly one texture and each entity type needs its own.
 */
package com.renbevo.client;

import net.minecraft.class_1308;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_897;

/**
 * 通用人形生物渲染器（矿工、黄金士兵、NPC助手共用），贴图由注册处传入。
 */
public class GenericBipedRenderer<T extends class_1308> extends class_897<T> {

    private final class_2960 texture;

    public GenericBipedRenderer(class_5617.class_5618 ctx, class_2960 texture) {
        super(ctx);
        this.texture = texture;
    }

    public class_2960 method_3931(T entity) { // getTexture
        return texture;
    }
}
