// Stand-in for Minecraft's net.minecraft.client.util.InputUtil (intermediary class_3675).
package net.minecraft;

public class class_3675 {
    public enum class_307 {  // InputUtil.Type
        field_1668  // KEYSYM
    }
}
