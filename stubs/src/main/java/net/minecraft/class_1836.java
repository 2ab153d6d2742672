// Stand-in for Minecraft's net.minecraft.client.item.TooltipContext (intermediary class_1836).
package net.minecraft;

public interface class_1836 {
}
