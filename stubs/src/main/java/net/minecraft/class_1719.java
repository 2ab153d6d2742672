// Stand-in for Minecraft's net.minecraft.screen.slot.FurnaceOutputSlot (intermediary class_1719), Slot folded in: the
// furnace's output stack, which the player takes by clicking it.
package net.minecraft;

public class class_1719 {
    private class_1799 stack;

    public class_1719(class_1799 stack) {
        this.stack = stack;
    }

    public void method_7667(class_1657 player, class_1799 stack) {} // onTakeItem

    /** Stand-in: the player clicks the output: the stack leaves the slot, onTakeItem runs, the stack goes to the inventory. */
    public void standInTake(class_1657 player) {
        class_1799 taken = stack;
        stack = class_1799.field_8037;
        method_7667(player, taken);
        player.method_31548().method_7394(taken);
    }
}
