// Stand-in for Minecraft's net.minecraft.screen.slot.FurnaceOutputSlot (intermediary class_1719), Slot folded in.
package net.minecraft;

public class class_1719 {
    public void method_7667(class_1657 player, class_1799 stack) {} // onTakeItem
}
