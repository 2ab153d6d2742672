// Stand-in for Minecraft's net.minecraft.entity.TntEntity (intermediary class_1541).
package net.minecraft;

public class class_1541 extends class_1297 {
    public class_1541(class_1299<? extends class_1541> type, class_1937 world) {
        super(type, world);
    }
}
