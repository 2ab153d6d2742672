/*
 * Runs at the tail of onPlayerConnect on class_3324, passing the player to FirstJoinHandler and
 * then scheduling two delayed messages. If the building generator is enabled and no house is
 * recorded for the UUID, the house is marked first. A thread then waits two seconds before queuing
 * BuildingGeneratorSystem.startBuild and the welcome text on the server. A second thread, started
 * only when the guide data is neither subscribed nor completed, sends the /new hint after the same
 * delay.
 */
package com.renbevo.mixin;

import com.renbevo.config.ModConfig;
import com.renbevo.system.BuildingGeneratorSystem;
import com.renbevo.system.NewbieGuideManager;
import com.renbevo.util.FirstJoinHandler;

import java.util.UUID;

import net.minecraft.class_2535;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3324.class)
public class PlayerJoinMixin {

    @Inject(method = "onPlayerConnect", at = @At("TAIL"))
    private void onPlayerConnect(class_2535 connection, class_3222 player,
                                  CallbackInfo ci) {
        // 玩家加入统一处理
        FirstJoinHandler.handlePlayerJoin(player);

        // 建筑生成系统首次加入：2 秒后生成新手小屋
        UUID uuid = player.method_5667();
        if (ModConfig.isBuildingGeneratorEnabled()
                && !FirstJoinHandler.isHouseBuilt(uuid)) {
            // Marking before the build is queued means a player who leaves during the wait, or
            // whose build throws, is not offered the house again.
            FirstJoinHandler.markHouseBuilt(uuid);
            new Thread(() -> {
                // Sleeping on a separate named thread keeps the join call from blocking. The world
                // and chat calls are handed back through execute, and nothing is sent if
                // method_14239 is true by then.
                try { Thread.sleep(2000); } catch (Exception ignored) {}
                if (player.method_14239()) return;
                player.method_5682().execute(() -> {
                    try {
                        BuildingGeneratorSystem.startBuild(
                                player,
                                BuildingGeneratorSystem.BuildingType.SMALL_HOUSE);
                        player.method_7353(class_2561.method_43470(
                                "§a§l✦ §e欢迎来到 §6BlockSmith88的模组世界！§a§l✦"), false);
                        player.method_7353(class_2561.method_43470(
                                "§7已在你的出生地免费生成了一座新手小屋！\n" +
                                "§7之后使用 §b/build small §7需要消耗经验或建筑兑换券。\n" +
                                "§7输入 §b/build §7查看更多一键建筑"), false);
                    } catch (Exception ignored) {}
                });
            }, "RS-SpawnHouse").start();
        }

        // 玩家加入时发送新手引导提示
        try {
            NewbieGuideManager.PlayerGuideData guideData =
                NewbieGuideManager.getOrCreate(player.method_5667());
            // guideData is null-checked, and any exception from the guide lookup or thread start
            // is swallowed so the rest of the join goes on.
            if (guideData != null && !guideData.subscribed && !guideData.completed) {
                new Thread(() -> {
                    try { Thread.sleep(2000); } catch (Exception ignored) {}
                    if (player.method_14239()) return;
                    player.field_13995.execute(() -> {
                        player.method_7353(class_2561.method_43470("§e§l✦ §6提示: §e输入 §b/new §e开启每日冒险引导!"), false);
                    });
                }, "RS-JoinMsg").start();
            }
        } catch (Exception ignored) {}
    }
}
