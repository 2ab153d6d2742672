// Stand-in for Minecraft's net.minecraft.entity.vehicle.BoatEntity (intermediary class_1690).
package net.minecraft;

public class class_1690 extends class_1297 {
    public class_1690(class_1299<? extends class_1690> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public boolean method_5863() { return !method_31481(); }
}
