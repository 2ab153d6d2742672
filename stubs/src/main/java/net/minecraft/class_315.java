// Stand-in for Minecraft's net.minecraft.client.option.GameOptions (intermediary class_315).
package net.minecraft;

public class class_315 {
    public boolean field_1866;  // debugEnabled (F3)
}
