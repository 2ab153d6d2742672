// Stand-in for Minecraft's net.minecraft.client.render.VertexConsumerProvider (intermediary class_4597): nothing renders.
package net.minecraft;

public interface class_4597 {
}
