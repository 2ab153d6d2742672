// Stand-in for Minecraft's net.minecraft.entity.mob.MobEntity (intermediary class_1308).
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_5979(class_1936 world, class_3730 reason) { return true; } // canSpawn
}
