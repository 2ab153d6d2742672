// Stand-in for Minecraft's net.minecraft.client.gui.Element (intermediary class_364).
package net.minecraft;

public interface class_364 {
}
