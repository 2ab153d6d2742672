package com.renbevo.system;

import com.renbevo.network.PlaytimeSyncPacket;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * 游玩天数追踪器
 * The server counts the ticks played since its worlds loaded and once a second sends every player
 * the day number (第N天, a day being 24000 ticks); the client keeps the last one in clientDaysPlayed.
 */
public class PlaytimeTracker {

    /** Client side. 0 until the first sync, which InfoHud reads as unknown. */
    public static long clientDaysPlayed = 0;

    private static long ticksPlayed = 0;

    public static void serverTick(MinecraftServer server) {
        ticksPlayed++;
        if (ticksPlayed % 20 != 0) return;
        long days = ticksPlayed / 24000 + 1;
        for (class_3222 player : server.method_3760().method_14571()) {
            PlaytimeSyncPacket.send(player, days);
        }
    }

    /** Called on each world unload, so the next server starts counting from day 1. */
    public static void reset() {
        ticksPlayed = 0;
    }
}
