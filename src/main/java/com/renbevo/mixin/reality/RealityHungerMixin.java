package com.renbevo.mixin.reality;

import com.renbevo.reality.RealityModeManager;

import net.minecraft.class_1657;
import net.minecraft.class_1702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 现实模式 - 饥饿消耗调整（按动作强度增减疲劳）
 */
@Mixin(class_1702.class)
public class RealityHungerMixin {

    @Shadow private float field_7752;
    @Shadow private float field_7753;
    @Shadow private int field_7756;
    @Shadow private int field_7755;

    /** 上一次的疲劳值，用于计算动作强度 */
    private float lastExhaustion = 0;

    /**
     * 在 update() 的 HEAD 读取自上次以来的 exhaustion 增量
     */
    @Inject(method = "update", at = @At("HEAD"))
    private void beforeUpdate(class_1657 player, CallbackInfo ci) {
        // For other players lastExhaustion is never updated, and each class_1702 instance keeps
        // its own value starting at 0.
        try {
            if (!RealityModeManager.getInstance().isRealityPlayer(player.method_5667())) return;

            float delta = field_7752 - lastExhaustion;
            // A drop since the last update only resyncs the baseline, with no adjustment.
            if (delta <= 0) {
                lastExhaustion = field_7752;
                return;
            }

            // exhaustion 增量大 → 在做重体力动作（挖矿/攻击/强冲刺）
            // exhaustion 增量小 → 在做轻量动作（走路/慢跑）
            // 阈值：单次增量 > 0.005 算重体力
            boolean isLaboring = delta > 0.005f;
            float adjustment;

            // Example: a delta of 0.01 adds 0.003. A delta of 0.004 removes 0.0024, leaving only
            // 0.0016 of that gain.
            if (isLaboring) {
                // 重体力：额外增加一部分疲劳
                adjustment = delta * 0.3f;
            } else {
                // 轻度行走：抵消一部分疲劳
                adjustment = -delta * 0.6f;
            }

            // Clamped so exhaustion never goes below zero. The baseline is stored after the
            // adjustment, so the change is not counted as new exhaustion next time.
            field_7752 = Math.max(0, field_7752 + adjustment);
            lastExhaustion = field_7752;
        } catch (Exception ignored) {
        }
    }

    /**
     * update() 结束后，若 field_7756 不大于 0，则每隔一个 tick 将 field_7755 减一（饥饿伤害间隔加倍）
     */
    @Inject(method = "update", at = @At("RETURN"))
    private void afterUpdate(class_1657 player, CallbackInfo ci) {
        try {
            if (!RealityModeManager.getInstance().isRealityPlayer(player.method_5667())) return;

            // Acts only once field_7756 is 0 or less.
            if (field_7756 > 0) return;

            // On odd ticks of the player's age the timer's step is taken back, so it counts only
            // every other tick and starvation damage comes every 160 ticks instead of 80.
            if (player.field_6012 % 2 == 1) {
                field_7755 = Math.max(0, field_7755 - 1);
            }
        } catch (Exception ignored) {
        }
    }
}
