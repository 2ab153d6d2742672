// Stand-in for Fabric API's net.fabricmc.fabric.api.item.v1.FabricItem, which Fabric adds to Item (class_1792).
package net.fabricmc.fabric.api.item.v1;

import com.google.common.collect.Multimap;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

public interface FabricItem {
    /** Stack-aware attribute modifiers; by default the item's own getAttributeModifiers(slot). */
    default Multimap<class_1320, class_1322> getAttributeModifiers(class_1799 stack, class_1304 slot) {
        return ((class_1792) this).method_7844(slot);
    }
}
