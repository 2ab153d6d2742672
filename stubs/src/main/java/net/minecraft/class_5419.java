// Stand-in for Minecraft's net.minecraft.entity.mob.PiglinBruteEntity (intermediary class_5419).
package net.minecraft;

public class class_5419 extends class_1588 {
    public class_5419(class_1299<? extends class_5419> type, class_1937 world) {
        super(type, world);
    }
}
