// Stand-in for Minecraft's net.minecraft.entity.ExperienceOrbEntity (intermediary class_1303).
package net.minecraft;

public class class_1303 extends class_1297 {
    private int amount;

    public class_1303(class_1299<? extends class_1303> type, class_1937 world) {
        super(type, world);
    }

    public class_1303(class_1937 world, double x, double y, double z, int amount) {
        this(class_1299.field_6044, world);
        method_5814(x, y, z);
        this.amount = amount;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Orbs only fall and slow here; the game's orbs also move toward nearby players.
        standInTravel(0.03, 0.98);
    }

    public int method_5919() { return amount; } // getExperienceAmount
}
