// Stand-in for Minecraft's net.minecraft.entity.LightningEntity (intermediary class_1538).
package net.minecraft;

public class class_1538 extends class_1297 {
    private static final class_1282 LIGHTNING_BOLT = new class_1282(null, null);
    private boolean cosmetic;

    public class_1538(class_1299<? extends class_1538> type, class_1937 world) {
        super(type, world);
    }

    public void method_29498(boolean cosmetic) { this.cosmetic = cosmetic; } // setCosmetic

    // A real bolt sets what stands within 3 blocks on fire for 8 s and deals 5 damage, then it is gone.
    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6012 == 1 && !cosmetic && !world.field_9236) {
            double x = method_23317(), y = method_23318(), z = method_23321();
            for (class_1297 e : world.method_8335(this, new class_238(x - 3, y - 3, z - 3, x + 3, y + 9, z + 3))) {
                e.method_5639(8);
                e.method_5643(LIGHTNING_BOLT, 5.0f);
            }
        }
        if (field_6012 >= 2) method_31472();
    }
}
