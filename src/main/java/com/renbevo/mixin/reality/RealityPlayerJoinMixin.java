/*
 * Runs after a player finishes connecting, when reality mode is on. A known reality-mode player
 * gets a chat greeting; any other player without a pending confirmation gets the confirmation book
 * three seconds later. The delay uses a short-lived background thread that only sleeps, then posts
 * the book task back through MinecraftServer.execute. That way the manager's giveConfirmBook runs
 * on the server thread, not the helper thread.
 */
package com.renbevo.mixin.reality;

import com.renbevo.config.ModConfig;
import com.renbevo.reality.RealityModeManager;

import java.util.UUID;

import net.minecraft.class_2535;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Reality Mode Mixin：玩家入服钩子
 * 当已是现实模式玩家进服时，发送提醒消息；
 * 否则若尚未等待确认，延迟发放确认书。
 */
@Mixin(class_3324.class)
public class RealityPlayerJoinMixin {

    @Inject(method = "onPlayerConnect(Lnet/minecraft/network/ClientConnection;Lnet/minecraft/server/network/ServerPlayerEntity;)V", at = @At("RETURN"))
    private void onPlayerJoin(class_2535 connection, class_3222 player, CallbackInfo ci) {
        try {
            if (!ModConfig.isRealityModeEnabled()) return;

            RealityModeManager mgr = RealityModeManager.getInstance();
            UUID uuid = player.method_5667();

            if (mgr.isRealityPlayer(uuid)) {
                player.method_7353(class_2561.method_43470(
                        "§4§l[现实模式] §c欢迎回来！现实模式规则持续生效中。"), false);
            } else if (!mgr.isPendingConfirm(uuid)) {
                // 首次加入：延迟给到确认书
                // Skipped while a confirmation is already pending, so rejoining before confirming
                // does not queue a second book.
                scheduleDelayed(player, () -> mgr.giveConfirmBook(player), 60); // 3 秒后给书
            }
        } catch (Exception e) {
            // 安全隔离
        }
    }

    /**
     * 延迟执行任务
     * 在新线程中等待后，通过 MinecraftServer.execute() 提交到服务器主线程执行
     */
    private void scheduleDelayed(class_3222 player, Runnable task, int delayTicks) {
        MinecraftServer server = player.method_5682();
        // Without a server there is nowhere to post the task, so the book is simply not given.
        if (server == null) return;
        // One thread is started for each qualifying join; it takes no lock and ends right after
        // queuing the task.
        new Thread(() -> {
            // 60 ticks become 60 × 50 = 3000 ms, at 20 ticks per second; an interrupt cuts the
            // wait short and the task still runs.
            try { Thread.sleep(delayTicks * 50L); } catch (InterruptedException ignored) {}
            server.execute(task);
        }, "reality-join-delay").start();
    }
}
