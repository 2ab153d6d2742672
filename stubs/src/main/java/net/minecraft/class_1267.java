// Stand-in for Minecraft's net.minecraft.world.Difficulty (intermediary class_1267).
package net.minecraft;

public enum class_1267 {
    field_5805, // EASY (the server's starting difficulty)
    field_5807 // HARD
}
