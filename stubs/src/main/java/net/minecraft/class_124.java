// Stand-in for Minecraft's net.minecraft.util.Formatting (intermediary class_124): the constants the mod uses.
package net.minecraft;

public enum class_124 {
    field_1079, // DARK_RED
    field_1065, // GOLD
    field_1080, // GRAY
    field_1060, // GREEN
    field_1075, // AQUA
    field_1061, // RED
    field_1076, // LIGHT_PURPLE
    field_1054, // YELLOW
    field_1068, // WHITE
    field_1067 // BOLD
}
