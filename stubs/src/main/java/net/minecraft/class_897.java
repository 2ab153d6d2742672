// Stand-in for Minecraft's net.minecraft.client.render.entity.EntityRenderer (intermediary class_897): nothing renders.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected class_897(class_5617.class_5618 ctx) {
    }

    public abstract class_2960 method_3931(T entity); // getTexture
}
