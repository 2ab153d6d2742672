// Stand-in for Minecraft's net.minecraft.text.StringVisitable (intermediary class_5348).
package net.minecraft;

public interface class_5348 {
    String getString();
}
