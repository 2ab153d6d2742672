/*
 * Carries one float from server to client on the renbevo:damage_indicator channel. send writes the
 * amount into a fresh buffer for a single player. The client receiver, once registered, reads the
 * float back and hands it to DamageIndicator.show. Both sides must keep the same layout of exactly
 * one float.
 */
package com.renbevo.network;

import com.renbevo.client.DamageIndicator;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

/**
 * 伤害指示包（服务端 → 客户端）：玩家造成的伤害值，客户端显示为悬浮字。
 */
public class DamageIndicatorPacket {

    public static final class_2960 ID = new class_2960("renbevo", "damage_indicator");

    public static void send(class_3222 attacker, float amount) {
        class_2540 buf = PacketByteBufs.create();
        buf.writeFloat(amount);
        ServerPlayNetworking.send(attacker, ID, buf);
    }

    public static void registerClientReceiver() {
        ClientPlayNetworking.registerGlobalReceiver(ID,
            (client, handler, buf, responseSender) -> DamageIndicator.show(buf.readFloat()));
    }
}
