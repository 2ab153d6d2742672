// Stand-in for Minecraft's net.minecraft.item.AxeItem (intermediary class_1743): a hit costs two points of durability.
package net.minecraft;

public class class_1743 extends class_1792 {
    public class_1743(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { // postHit
        stack.method_7956(2, attacker, e -> e.method_20235(class_1304.field_6173));
        return true;
    }
}
