// Stand-in for Minecraft's net.minecraft.entity.SpawnReason (intermediary class_3730).
package net.minecraft;

public enum class_3730 {
    field_16459, // NATURAL
    field_16472  // CHUNK_GENERATION
}
