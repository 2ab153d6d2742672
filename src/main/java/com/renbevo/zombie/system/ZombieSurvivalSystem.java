package com.renbevo.zombie.system;

import net.minecraft.server.MinecraftServer;

/**
 * 僵尸维度生存系统
 * The texts say a player must survive 50 days before leaving on their own, but this source has
 * no way of leaving to hold back (/wd zombie return is the forced return), so there is nothing
 * to check yet.
 */
public class ZombieSurvivalSystem {

    public static void tick(MinecraftServer server) {
    }
}
