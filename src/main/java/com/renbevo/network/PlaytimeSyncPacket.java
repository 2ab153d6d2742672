/*
 * Sends the day count as one 8-byte long per packet. send builds a fresh buffer for a single
 * player, and the client receiver reads it back with readLong in the same layout. Each packet
 * overwrites the client's stored value rather than adding to it, so only the latest count is kept.
 */
package com.renbevo.network;

import com.renbevo.system.PlaytimeTracker;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

/**
 * 游玩天数同步包（服务端 → 客户端）
 * 服务端由 PlaytimeTracker 计数并发送，客户端收到后写入 PlaytimeTracker.clientDaysPlayed，供信息HUD显示"第N天"。
 */
public class PlaytimeSyncPacket {

    public static final class_2960 ID = new class_2960("renbevo", "playtime_sync");

    public static void send(class_3222 player, long daysPlayed) {
        class_2540 buf = PacketByteBufs.create();
        buf.writeLong(daysPlayed);
        ServerPlayNetworking.send(player, ID, buf);
    }

    public static void registerClient() {
        ClientPlayNetworking.registerGlobalReceiver(ID,
            (client, handler, buf, responseSender) -> PlaytimeTracker.clientDaysPlayed = buf.readLong());
    }
}
