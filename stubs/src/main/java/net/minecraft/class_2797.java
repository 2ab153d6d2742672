// Stand-in for Minecraft's net.minecraft.network.packet.c2s.play.ChatMessageC2SPacket (intermediary class_2797): the
// text typed in the chat box (no signature parts).
package net.minecraft;

public record class_2797(String comp_945) {
}
