/*
 * Holds two empty static hooks: one takes the running server and one clears data.
 */
package com.renbevo.world;

import net.minecraft.server.MinecraftServer;

/**
 * 多世界系统
 */
public class MultiWorldManager {

    public static void initialize(MinecraftServer server) {
    }

    public static void clearAllData() {
    }
}
