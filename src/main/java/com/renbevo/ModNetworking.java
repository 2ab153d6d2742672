package com.renbevo;

import com.renbevo.network.DamageIndicatorPacket;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_3222;

/**
 * 网络数据包注册（服务端）
 * 伤害指示：玩家对生物造成伤害时，把伤害值发给该玩家。游玩天数包由 PlaytimeTracker 发送。
 */
public class ModNetworking {

    public static void registerPackets() {
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (source.method_5529() instanceof class_3222 attacker) {
                DamageIndicatorPacket.send(attacker, amount);
            }
            // Only watches the damage (the amount asked for, before the hurt cooldown); it never cancels it.
            return true;
        });
    }
}
