/*
 * Stores one texture at construction and reports it for every entity, so differently textured
 * golem types each get a separate renderer instance.
 */
package com.renbevo.client;

import net.minecraft.class_1308;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_897;

/**
 * 傀儡渲染器（8 种傀儡共用），贴图由注册处传入。
 */
public class GolemRenderer<T extends class_1308> extends class_897<T> {

    private final class_2960 texture;

    public GolemRenderer(class_5617.class_5618 ctx, class_2960 texture) {
        super(ctx);
        this.texture = texture;
    }

    public class_2960 method_3931(T entity) { // getTexture
        return texture;
    }
}
