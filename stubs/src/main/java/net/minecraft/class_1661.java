// Stand-in for Minecraft's net.minecraft.entity.player.PlayerInventory (intermediary class_1661).
package net.minecraft;

import java.util.Arrays;

public class class_1661 implements class_1263 {
    private final class_1799[] stacks = new class_1799[41]; // main 0-35, armour 36-39, off hand 40
    public int field_7545;                                  // selectedSlot

    public class_1661() {
        Arrays.fill(stacks, class_1799.field_8037);
    }

    public int method_5439() { return stacks.length; }
    public class_1799 method_5438(int slot) { return stacks[slot]; }
    public void method_5447(int slot, class_1799 stack) { stacks[slot] = stack; }

    // insertStack: fills matching stacks first, then empty main slots, a full stack at most each; takes what fits out of the given
    // stack and says whether anything went in
    public boolean method_7394(class_1799 stack) {
        int before = stack.method_7947();
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            class_1799 slot = stacks[i];
            if (!slot.method_7960() && class_1799.method_31577(slot, stack)) {
                int n = Math.min(stack.method_7947(), slot.method_7914() - slot.method_7947());
                slot.method_7933(n);
                stack.method_7934(n);
            }
        }
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            if (stacks[i].method_7960()) {
                int n = Math.min(stack.method_7947(), stack.method_7914());
                stacks[i] = stack.method_7972();
                stacks[i].method_7939(n);
                stack.method_7934(n);
            }
        }
        return stack.method_7947() < before;
    }
}
