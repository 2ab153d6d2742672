/*
 * Wires the reflect shield into two server events. At the end of every server tick, each online
 * player goes through ReflectShieldItem.tickPlayer. When a player holding the shield in the
 * offhand takes a direct melee hit, the attacker is dealt a share of that amount back.
 */
package com.renbevo.event;

import com.renbevo.item.ReflectShieldItem;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

/**
 * 玩家事件处理器
 * 反射盾：副手持有时每tick赋予吸收I；受到近战伤害时，攻击者承受35%（坚守时60%）。
 */
public class PlayerEventHandler {

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                ReflectShieldItem.tickPlayer(player);
            }
        });

        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            // 近战：攻击者是生物，且直接来源就是它（投射物不反弹）；持盾者仍然受到这次伤害
            if (entity instanceof class_1657 player && player.method_6079().method_7909() instanceof ReflectShieldItem
                    && source.method_5529() instanceof class_1309 attacker && source.method_5526() == attacker) {
                // Fortified holders use the larger ratio; at the class comment's 35% and 60%, a
                // 10-point hit returns 3.5, or 6 when fortified.
                float ratio = ReflectShieldItem.isFortified(player)
                        ? ReflectShieldItem.FORTIFY_REFLECT_RATIO : ReflectShieldItem.REFLECT_RATIO;
                attacker.method_5643(player.method_37908().method_48963().method_48831(), amount * ratio);
            }
            return true;
        });
    }
}
