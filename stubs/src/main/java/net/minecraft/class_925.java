// Stand-in for Minecraft's net.minecraft.client.render.entity.MinecartEntityRenderer (intermediary class_925).
package net.minecraft;

public class class_925<T extends class_1688> extends class_897<T> {
    /**
     * Ignores the layer, which the game's renderer builds its model from.
     */
    public class_925(class_5617.class_5618 ctx, class_5601 layer) {
        super(ctx);
    }

    public class_2960 method_3931(T entity) { // getTexture
        return new class_2960("minecraft", "textures/entity/minecart.png");
    }
}
