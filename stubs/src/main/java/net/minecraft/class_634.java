// Stand-in for Minecraft's net.minecraft.client.network.ClientPlayNetworkHandler (intermediary class_634): no network.
package net.minecraft;

public class class_634 {
}
