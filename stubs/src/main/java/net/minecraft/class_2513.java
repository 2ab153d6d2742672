// Stand-in for Minecraft's net.minecraft.block.StemBlock (intermediary class_2513).
package net.minecraft;

public class class_2513 extends class_2248 {
    public class_2513(class_4970.class_2251 settings) {
        super(settings);
    }
}
