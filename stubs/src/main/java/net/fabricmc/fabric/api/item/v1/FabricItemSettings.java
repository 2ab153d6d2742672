// Stand-in for Fabric API's net.fabricmc.fabric.api.item.v1.FabricItemSettings: Item.Settings with builder methods
// that return FabricItemSettings.
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.class_1792;
import net.minecraft.class_1814;

/**
 * Fabric API's own settings, such as equipmentSlot and customDamage, are absent here.
 */
public class FabricItemSettings extends class_1792.class_1793 {
    public FabricItemSettings maxCount(int maxCount) {
        method_7889(maxCount);
        return this;
    }

    public FabricItemSettings maxDamage(int maxDamage) {
        method_7895(maxDamage);
        return this;
    }

    public FabricItemSettings rarity(class_1814 rarity) {
        method_7894(rarity);
        return this;
    }

    public FabricItemSettings fireproof() {
        method_24359();
        return this;
    }
}
