/*
 * Registers chat commands that pass a player's actions to the RealityModeManager singleton. There
 * are two bodily-need commands, two rest commands limited to reality-mode players, a
 * password-taking debug entry, and an exit command with an optional target gamemode. Each executor
 * gets the player from the command source and returns 0 when there is none, so the manager never
 * receives a null player; success returns 1 as the Brigadier result. The rest commands reset the
 * manager's sleep timer before applying effects, and both exit forms go through doExit, which
 * chooses between debug and reality membership.
 */
package com.renbevo.command.reality;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.renbevo.reality.RealityModeManager;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class RealityCommands {

    /**
     * Call once with the dispatcher. Each register call adds its own root literal ("pn", "pb",
     * "sj", "si", "reg", "rs"), so all subcommands under one root must be built in that root's
     * single chain.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // /pn - 排尿
        dispatcher.register(class_2170.method_9247("pn")
            .executes(ctx -> {
                class_3222 player = ctx.getSource().method_44023();
                if (player == null) return 0;
                RealityModeManager.getInstance().urinate(player);
                return 1;
            }));

        // /pb - 排便
        dispatcher.register(class_2170.method_9247("pb")
            .executes(ctx -> {
                class_3222 player = ctx.getSource().method_44023();
                if (player == null) return 0;
                RealityModeManager.getInstance().defecate(player);
                return 1;
            }));

        // /sj qr - 眼睛睁不开(短暂闭眼休息)
        dispatcher.register(class_2170.method_9247("sj")
            .then(class_2170.method_9247("qr")
                .executes(ctx -> {
                    class_3222 player = ctx.getSource().method_44023();
                    if (player == null) return 0;
                    // Only players the manager lists as reality players may use this command.
                    // Anyone else gets a red notice and result 0, and their sleep timer is left
                    // untouched.
                    if (!RealityModeManager.getInstance().isRealityPlayer(player.method_5667())) {
                        player.method_7353(class_2561.method_43470(
                                "§c[现实] §f此指令仅限现实模式玩家使用。"), false);
                        return 0;
                    }
                    // The timer reset is the only manager state this command changes; the 80-tick
                    // (4-second) effect at amplifier 0 is applied to the player directly.
                    RealityModeManager.getInstance().resetSleepTimer(player.method_5667());
                    // 短暂黑屏 + 失明效果
                    player.method_6092(new class_1293(
                        class_1294.field_5919, 80, 0)); // 失明
                    player.method_7353(class_2561.method_43470(
                            "§9[现实] §f你闭上眼睛，短暂地休息了一下……"), false);

                    // The 100-tick (5-second) effect is handed to the server's executor rather
                    // than applied inline with the first one.
                    player.method_5682().execute(() -> {
                        player.method_6092(new class_1293(
                            class_1294.field_5924, 100, 0)); // 生命恢复
                    });
                    return 1;
                })));

        // /si btqr - 白天强制入睡
        dispatcher.register(class_2170.method_9247("si")
            .then(class_2170.method_9247("btqr")
                .executes(ctx -> {
                    class_3222 player = ctx.getSource().method_44023();
                    if (player == null) return 0;
                    if (!RealityModeManager.getInstance().isRealityPlayer(player.method_5667())) {
                        player.method_7353(class_2561.method_43470(
                                "§c[现实] §f此指令仅限现实模式玩家使用。"), false);
                        return 0;
                    }
                    RealityModeManager.getInstance().resetSleepTimer(player.method_5667());
                    // Both effects last 100 ticks, matching the 5-second sleep below; the second
                    // uses amplifier 255.
                    player.method_6092(new class_1293(class_1294.field_5919, 100, 0));
                    player.method_6092(new class_1293(class_1294.field_5909, 100, 255));
                    player.method_7353(class_2561.method_43470(
                            "§9[现实] §f你在白天强制入睡……"), false);

                    // 5秒后醒来
                    new Thread(() -> {
                        // The wait runs on its own named thread, so the command returns at once.
                        // An interrupt is swallowed, which makes the wake-up happen early instead
                        // of being skipped.
                        try { Thread.sleep(5000); } catch (Exception ignored) {}
                        // The wake-up steps are passed back to the server's executor so the player
                        // is changed from the server thread, not from the sleeping thread; the
                        // final effect lasts 200 ticks at amplifier 1.
                        player.method_5682().execute(() -> {
                            player.method_6012();
                            player.method_6092(new class_1293(class_1294.field_5924, 200, 1));
                            player.method_7353(class_2561.method_43470(
                                    "§9[现实] §f你醒来了，感觉好多了。"), false);
                        });
                    }, "RS-ForceSleep").start();
                    return 1;
                })));

        // /reg cmo [password] md - 进入调试模式
        dispatcher.register(class_2170.method_9247("reg")
            .then(class_2170.method_9247("cmo")
                .then(class_2170.method_9244("password", StringArgumentType.word())
                    .then(class_2170.method_9247("md")
                        .executes(ctx -> {
                            class_3222 player = ctx.getSource().method_44023();
                            if (player == null) return 0;
                            // StringArgumentType.word() accepts one unquoted word, so a password
                            // containing spaces cannot be entered; enterDebugMode decides whether
                            // it is accepted.
                            String pwd = StringArgumentType.getString(ctx, "password");
                            RealityModeManager.getInstance().enterDebugMode(player, pwd);
                            return 1;
                        })))));

        // /rs exit [to <gamemode>] - 退出现实模式
        dispatcher.register(class_2170.method_9247("rs")
            .then(class_2170.method_9247("exit")
                .executes(ctx -> {
                    class_3222 player = ctx.getSource().method_44023();
                    if (player == null) return 0;
                    // Plain "/rs exit" defaults to "survival". The "to <gamemode>" form passes any
                    // single word through unchecked, leaving its meaning to exitRealityMode.
                    doExit(player, "survival");
                    return 1;
                })
                .then(class_2170.method_9247("to")
                    .then(class_2170.method_9244("gamemode", StringArgumentType.word())
                        .executes(ctx -> {
                            class_3222 player = ctx.getSource().method_44023();
                            if (player == null) return 0;
                            String gm = StringArgumentType.getString(ctx, "gamemode");
                            doExit(player, gm);
                            return 1;
                        })))));
    }

    /**
     * Debug mode is checked first, so a player who is in both states takes the debug branch, which
     * also calls method_5684(false) before exiting. A player in neither state only gets a red
     * message.
     */
    private static void doExit(class_3222 player, String gamemode) {
        RealityModeManager mgr = RealityModeManager.getInstance();
        if (mgr.isDebugMode(player.method_5667())) {
            player.method_5684(false); // 取消无敌
            mgr.exitRealityMode(player, gamemode);
        } else if (mgr.isRealityPlayer(player.method_5667())) {
            mgr.exitRealityMode(player, gamemode);
        } else {
            player.method_7353(class_2561.method_43470(
                    "§c[现实] §f你当前不在现实模式或调试模式中。"), false);
        }
    }
}
