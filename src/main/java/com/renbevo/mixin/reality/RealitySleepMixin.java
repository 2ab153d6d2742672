package com.renbevo.mixin.reality;

import com.mojang.datafixers.util.Either;
import com.renbevo.reality.RealityModeManager;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_3902;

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
     * At RETURN the outcome is known. A left value is the failure reason, and a right value means
     * sleep started, so only successful sleeps reset the timer.
     */
    @Inject(method = "trySleep", at = @At("RETURN"))
    private void onTrySleep(class_2338 pos, CallbackInfoReturnable<Either<class_1657.class_1658, class_3902>> cir) {
        try {
            if (cir.getReturnValue().left().isPresent()) return; // 返回 left = 失败

            class_1657 self = (class_1657) (Object) this;
            if (!RealityModeManager.getInstance().isRealityPlayer(self.method_5667())) return;

            RealityModeManager.getInstance().resetSleepTimer(self.method_5667());
        } catch (Exception e) {
            // 安全隔离
        }
    }
}
