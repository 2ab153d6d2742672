// Stand-in for Minecraft's net.minecraft.util.Unit (intermediary class_3902): the one value that says "done".
package net.minecraft;

public enum class_3902 {
    field_17274 // INSTANCE
}
