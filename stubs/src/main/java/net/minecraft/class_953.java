// Stand-in for Minecraft's net.minecraft.client.render.entity.FlyingItemEntityRenderer (intermediary class_953).
package net.minecraft;

public class class_953<T extends class_1297 & class_3856> extends class_897<T> {
    public class_953(class_5617.class_5618 ctx) {
        super(ctx);
    }

    public class_2960 method_3931(T entity) { // getTexture: the block atlas
        return new class_2960("minecraft", "textures/atlas/blocks.png");
    }
}
