// Stand-in for Minecraft's net.minecraft.entity.ItemEntity (intermediary class_1542).
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.field_6052, world);
        method_5814(x, y, z);
        this.stack = stack;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Unlike the game's item entities, there is no despawn age, merging or pickup here.
        if (stack.method_7960()) method_31472();
        else standInTravel(0.04, 0.98);
    }

    public class_1799 method_6983() { return stack; } // getStack
}
