// Stand-in for Minecraft's net.minecraft.entity.passive.VillagerEntity (intermediary class_1646).
package net.minecraft;

public class class_1646 extends class_1308 {
    private final class_1916 offers = new class_1916();

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
        super(type, world);
    }

    public class_1916 method_8264() { return offers; } // getOffers

    public void method_19182() { // restock
        // Only resets uses; the game also updates demand.
        for (class_1914 offer : offers) offer.method_19275();
    }
}
