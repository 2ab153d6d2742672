// Stand-in for Minecraft's net.minecraft.client.gui.ParentElement (intermediary class_4069).
package net.minecraft;

import java.util.List;

public interface class_4069 extends class_364 {
    List<? extends class_364> method_25396();  // children
}
