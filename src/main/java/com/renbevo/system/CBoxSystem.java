/*
 * loadAllData and saveAllData take the server but have empty bodies, so no data is read or
 * written.
 */
package com.renbevo.system;

import net.minecraft.server.MinecraftServer;

/**
 * CBox空间
 */
public class CBoxSystem {

    public static void loadAllData(MinecraftServer server) {
    }

    public static void saveAllData(MinecraftServer server) {
    }
}
