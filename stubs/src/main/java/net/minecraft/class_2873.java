// Stand-in for Minecraft's net.minecraft.network.packet.c2s.play.CreativeInventoryActionC2SPacket (intermediary
// class_2873): a creative-mode player puts a stack into a slot of their inventory (slot = inventory index here).
package net.minecraft;

public class class_2873 {
    final int slot;
    final class_1799 stack;

    public class_2873(int slot, class_1799 stack) {
        this.slot = slot;
        this.stack = stack;
    }
}
