/*
 * Blocks hostile mobs from spawning naturally while reality mode is on. At the start of each
 * canSpawn check on class_1308 it returns false for class_1588 instances that match none of the
 * five allowed classes. The config is read on every call, so toggling it takes effect at the next
 * spawn check.
 */
package com.renbevo.mixin.reality;

import com.renbevo.config.ModConfig;

import java.util.Set;

import net.minecraft.class_1308;
import net.minecraft.class_1510;
import net.minecraft.class_1545;
import net.minecraft.class_1560;
import net.minecraft.class_1588;
import net.minecraft.class_1936;
import net.minecraft.class_3730;
import net.minecraft.class_4836;
import net.minecraft.class_5419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Reality Mode Mixin：怪物生成限制
 * 现实模式下，不在白名单中的敌对怪物不会自然生成。
 */
@Mixin(class_1308.class)
public class RealityMobSpawnMixin {

    /**
     * Matched with isInstance, so subclasses of these five classes are allowed too, and the order
     * does not matter.
     */
    private static final Set<Class<?>> ALLOWED_HOSTILES = Set.of(
            class_4836.class,
            class_5419.class,
            class_1560.class,
            class_1545.class,
            class_1510.class
    );

    @Inject(method = "canSpawn(Lnet/minecraft/world/WorldAccess;Lnet/minecraft/entity/SpawnReason;)Z",
            at = @At("HEAD"), cancellable = true)
    private void onCanSpawn(class_1936 world, class_3730 reason, CallbackInfoReturnable<Boolean> cir) {
        // An exception leaves cir untouched, so the original spawn check decides.
        try {
            if (!ModConfig.isRealityModeEnabled()) return;

            // Only the spawn reasons field_16459 and field_16472 are filtered; any other reason
            // falls through to the unchanged check.
            if (reason != class_3730.field_16459 && reason != class_3730.field_16472) return;

            class_1308 self = (class_1308) (Object) this;

            // Only restrict hostile mobs
            if (!(self instanceof class_1588)) return;

            // 如果不是允许生成的怪物，取消自然生成
            for (Class<?> allowed : ALLOWED_HOSTILES) {
                if (allowed.isInstance(self)) {
                    return; // 允许生成
                }
            }

            // Because the injection is at HEAD and cancellable, setting false skips the original
            // canSpawn whatever its own conditions say. The early returns above leave its result
            // in place.
            cir.setReturnValue(false);
        } catch (Exception e) {
            // 安全隔离，生成检查异常不影响原版
        }
    }
}
