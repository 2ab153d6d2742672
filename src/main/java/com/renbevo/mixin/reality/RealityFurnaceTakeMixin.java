/*
 * When a reality player takes a stack out of a class_1719 slot and method_19267 is true for it,
 * sets RealityModeManager's hot-food mark for that player. RealityHotFoodMixin later reads that
 * mark when the player finishes eating.
 */
package com.renbevo.mixin.reality;

import com.renbevo.reality.RealityModeManager;

import net.minecraft.class_1657;
import net.minecraft.class_1719;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 现实模式 - 新鲜出炉（从熔炉取出时标记烫手）
 */
@Mixin(class_1719.class)
public class RealityFurnaceTakeMixin {

    /**
     * At HEAD, so the stack is checked as passed in, before the take logic runs.
     */
    @Inject(method = "onTakeItem", at = @At("HEAD"))
    private void onTakeFromFurnace(class_1657 player, class_1799 stack, CallbackInfo ci) {
        try {
            if (!RealityModeManager.getInstance().isRealityPlayer(player.method_5667())) return;

            // 检查取出的是否是食物
            if (!stack.method_19267()) return;

            // The mark is keyed by player UUID, not by stack, so it says nothing about which item
            // was taken.
            RealityModeManager.getInstance().markHotFood(player.method_5667());
        } catch (Exception ignored) {
        }
    }
}
