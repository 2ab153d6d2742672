// Stand-in for Minecraft's net.minecraft.client.render.entity.EntityRendererFactory (intermediary class_5617).
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 ctx);

    class class_5618 {  // EntityRendererFactory.Context
    }
}
