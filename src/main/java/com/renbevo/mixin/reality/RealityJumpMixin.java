/*
 * After jump returns, scales a reality player's vertical velocity by 0.6 and leaves the horizontal
 * parts unchanged.
 */
package com.renbevo.mixin.reality;

import com.renbevo.reality.RealityModeManager;

import net.minecraft.class_1657;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 现实模式 - 跳跃高度降低
 */
@Mixin(class_1657.class)
public class RealityJumpMixin {

    /**
     * RETURN placement matters: the scaling must act on the velocity jump has just set. For
     * example, a vertical speed of 0.42 becomes 0.252.
     */
    @Inject(method = "jump", at = @At("RETURN"))
    private void onJump(CallbackInfo ci) {
        try {
            class_1657 self = (class_1657) (Object) this;
            if (!RealityModeManager.getInstance().isRealityPlayer(self.method_5667())) return;

            // 跳跃后：将竖直起跳速度乘以 0.6
            class_243 vel = self.method_18798();
            self.method_18800(vel.field_1352, vel.field_1351 * 0.6, vel.field_1350);
        } catch (Exception ignored) {
        }
    }
}
