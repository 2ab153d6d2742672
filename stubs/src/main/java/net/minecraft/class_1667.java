// Stand-in for Minecraft's net.minecraft.entity.projectile.ArrowEntity (intermediary class_1667): it flies along its
// velocity under gravity; the first entity in its path takes damage from it, a block stops it.
package net.minecraft;

public class class_1667 extends class_1676 {
    public class_1667(class_1299<? extends class_1667> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_239 hit = class_1675.method_49997(this, this::method_26958);
        if (hit.method_17783() != class_239.class_240.field_1333) {
            method_7488(hit);
            return;
        }
        class_243 v = method_18798();
        method_5814(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
        method_18799(v.method_1021(0.99).method_1031(0, -0.05, 0));
    }

    // onEntityHit: the damage is twice the speed, rounded up; the source is the arrow, the attacker its owner
    @Override
    protected void method_7454(class_3966 hit) {
        class_243 v = method_18798();
        float damage = (float) Math.ceil(2.0 * Math.sqrt(v.field_1352 * v.field_1352 + v.field_1351 * v.field_1351 + v.field_1350 * v.field_1350));
        hit.method_17782().method_5643(new class_1282(this, method_24921()), damage);
        method_31472();
    }
}
