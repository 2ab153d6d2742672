// Stand-in for Minecraft's net.minecraft.entity.vehicle.AbstractMinecartEntity (intermediary class_1688).
package net.minecraft;

public abstract class class_1688 extends class_1297 {
    protected class_1688(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public boolean method_5863() { return !method_31481(); }

    protected class_1688(class_1299<?> type, class_1937 world, double x, double y, double z) {
        this(type, world);
        method_5814(x, y, z);
    }

    public abstract class_1689 method_7518(); // getMinecartType

    // Off rails a cart just falls, moves and slows down.
    @Override
    public void method_5773() {
        super.method_5773();
        standInTravel(0.04, 0.95);
    }

    public enum class_1689 { // Type
        field_7674 // RIDEABLE
    }
}
