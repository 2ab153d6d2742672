// Stand-in for Minecraft's net.minecraft.network.ClientConnection (intermediary class_2535): the local player's
// connection; nothing travels over it.
package net.minecraft;

public class class_2535 {
}
