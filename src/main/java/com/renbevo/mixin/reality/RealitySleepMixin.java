package com.renbevo.mixin.reality;

import com.renbevo.reality.RealityModeManager;

import net.minecraft.class_1657;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Reality Mode Mixin：睡眠重置睡眠计时器
 * 睡觉成功时调用 resetSleepTimer()
 */
@Mixin(class_1657.class)
public class RealitySleepMixin {

    /**
     * At RETURN the outcome is known. A null result means sleep started, and any non-null value is
     * the failure reason, so only successful sleeps reset the timer.
     */
    @Inject(method = "trySleep", at = @At("RETURN"))
    private void onTrySleep(class_2338 pos, CallbackInfoReturnable<class_1657.class_1658> cir) {
        try {
            if (cir.getReturnValue() != null) return; // 返回值非 null = 失败

            class_1657 self = (class_1657) (Object) this;
            if (!RealityModeManager.getInstance().isRealityPlayer(self.method_5667())) return;

            RealityModeManager.getInstance().resetSleepTimer(self.method_5667());
        } catch (Exception e) {
            // 安全隔离
        }
    }
}
