/*
 * Adds two client keys and one end-of-tick handler that changes only the local player's vertical
 * velocity. register() must run first, because it creates both key bindings through
 * KeyBindingHelper and subscribes the handler that reads them. On each tick the handler resets the
 * climb counter when method_24828 is true, then handles hop presses, then climbing, so a grounded
 * player starts every climb with a fresh budget.
 */
package com.renbevo.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_243;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_746;
import org.lwjgl.glfw.GLFW;

/**
 * 跑酷辅助系统
 *
 * 按键：
 *   ← 键 — 攀爬（需要贴着墙壁，每次离地后累计最多向上爬 2 格，落地后重置）
 *   ↑ 键 — 连跳（地面时立即向上跳一下，可重复按）
 */
public class ParkourAssist {

    public static class_304 climbKey;
    public static class_304 hopKey;

    /** 攀爬时每 tick 设置的向上速度 */
    private static final double CLIMB_SPEED = 0.2;
    /** 单次离地后攀爬累计的上限 */
    private static final double CLIMB_MAX = 2.0;
    /** 连跳时给的垂直速度 */
    private static final double HOP_VELOCITY = 0.5;

    /**
     * This value is kept across ticks and grows by CLIMB_SPEED on each climbing tick, not by
     * measured height, so the 2.0 cap allows about ten climbing ticks per airtime.
     */
    private static double climbedBlocks = 0.0;

    public static void register() {
        climbKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.renbevo.climb", class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_LEFT, "key.renbevo.category"));

        hopKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.renbevo.hop", class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_UP, "key.renbevo.category"));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            class_746 player = client.field_1724;
            if (player == null) return;

            // 地面时重置攀爬计数器
            if (player.method_24828()) {
                climbedBlocks = 0.0;
            }

            // ↑键 — 连跳：地面时可重复跳跃
            while (hopKey.method_1436()) {
                if (player.method_24828()) {
                    class_243 velocity = player.method_18798();
                    // Both velocity writes keep the x and z components and replace only the
                    // vertical one.
                    player.method_18800(
                        velocity.field_1352,
                        HOP_VELOCITY,
                        velocity.field_1350
                    );
                    // 标记速度已变更并清除摔落距离
                    player.field_6037 = true;
                    player.field_6017 = 0.0F;
                }
            }

            // ←键 — 攀爬：贴墙时持续向上推
            if (climbKey.method_1434() && player.field_5976) {
                if (climbedBlocks < CLIMB_MAX) {
                    class_243 velocity = player.method_18798();
                    player.method_18800(
                        velocity.field_1352,
                        CLIMB_SPEED,
                        velocity.field_1350
                    );
                    player.field_6037 = true;
                    player.field_6017 = 0.0F;
                    climbedBlocks += CLIMB_SPEED;
                }
            }
        });
    }

    private ParkourAssist() {}
}
