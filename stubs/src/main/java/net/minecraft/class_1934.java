// Stand-in for Minecraft's net.minecraft.world.GameMode (intermediary class_1934).
package net.minecraft;

public enum class_1934 {
    field_9215, // SURVIVAL
    field_9220, // CREATIVE
    field_9216, // ADVENTURE
    field_9219 // SPECTATOR
}
