// Stand-in for Fabric API's net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries: an item group's items in
// display order.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_1935;

public class FabricItemGroupEntries implements class_1761.class_7704 {
    public final List<class_1935> standInItems = new ArrayList<>();

    /** Puts the items right after the last entry of afterLast's item, or at the end if it is not there. */
    public void addAfter(class_1935 afterLast, class_1935... newItems) {
        int index = standInItems.stream().map(class_1935::method_8389).toList().lastIndexOf(afterLast.method_8389());
        standInItems.addAll(index < 0 ? standInItems.size() : index + 1, List.of(newItems));
    }
}
