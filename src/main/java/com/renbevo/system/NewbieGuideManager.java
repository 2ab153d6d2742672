package com.renbevo.system;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.MinecraftServer;

/**
 * 新手向导：/new 30天冒险引导的玩家状态
 * Nothing in this source registers /new, so no player becomes subscribed and the daily guide
 * book has no one to go to.
 */
public class NewbieGuideManager {

    private static final Map<UUID, PlayerGuideData> players = new ConcurrentHashMap<>();

    public static class PlayerGuideData {
        public boolean subscribed;
        public boolean completed;
    }

    public static void initialize(MinecraftServer server) {
        players.clear();
    }

    public static void onServerTick(MinecraftServer server) {
    }

    public static void clearAll() {
        players.clear();
    }

    public static PlayerGuideData getOrCreate(UUID uuid) {
        return players.computeIfAbsent(uuid, id -> new PlayerGuideData());
    }
}
