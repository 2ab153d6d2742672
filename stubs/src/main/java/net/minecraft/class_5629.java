// Stand-in for Minecraft's net.minecraft.server.world.EntityTrackingListener (intermediary class_5629).
package net.minecraft;

public interface class_5629 {
    class_3222 method_32311(); // getPlayer
}
