// Stand-in for Minecraft's net.minecraft.command.CommandRegistryAccess (intermediary class_7157): only passed to
// Fabric's CommandRegistrationCallback.
package net.minecraft;

public final class class_7157 {
}
