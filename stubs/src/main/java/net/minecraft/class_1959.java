// Stand-in for Minecraft's net.minecraft.world.biome.Biome (intermediary class_1959): only its registry key matters.
package net.minecraft;

public final class class_1959 {
}
