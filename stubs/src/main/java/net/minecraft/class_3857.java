// Stand-in for Minecraft's net.minecraft.entity.projectile.thrown.ThrownItemEntity (intermediary class_3857),
// with ThrownEntity (class_1682) folded in.
package net.minecraft;

public abstract class class_3857 extends class_1676 implements class_3856 {
    public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    public class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        this(type, world);
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        method_7432(owner);
    }

    protected abstract class_1792 method_16942(); // getDefaultItem

    public class_1799 method_7495() { return new class_1799(method_16942()); }

    protected float method_7490() { return 0.03f; } // getGravity

    // ThrownEntity tick: hit what lies on this tick's path, then fly on with drag and gravity
    @Override
    public void method_5773() {
        super.method_5773();
        class_239 hit = class_1675.method_49997(this, this::method_26958);
        if (hit.method_17783() != class_239.class_240.field_1333) method_7488(hit);
        class_243 v = method_18798();
        method_5814(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
        method_18800(v.field_1352 * 0.99, v.field_1351 * 0.99 - method_7490(), v.field_1350 * 0.99);
    }
}
