// Stand-in for Minecraft's net.minecraft.client.render.block.entity.BlockEntityRenderer (intermediary class_827).
package net.minecraft;

public interface class_827<T extends class_2586> {
}
