/*
 * Scales damage a reality player takes from a class_1667 source entity by how high the arrow sits
 * above the target's feet. It tells the target, and a different shooter, which zone was hit.
 */
package com.renbevo.mixin.reality;

import com.renbevo.reality.RealityModeManager;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * 现实模式 - 部位伤害倍率（头部×2.5暴击 / 腹部×0.8 / 腿部×0.5）
 */
@Mixin(class_1309.class)
public abstract class RealityArrowDamageMixin {

    /**
     * ModifyVariable at HEAD with argsOnly replaces the amount argument before damage runs, so the
     * whole method sees the scaled value.
     */
    @ModifyVariable(
            method = "damage(Lnet/minecraft/entity/damage/DamageSource;F)Z",
            at = @At("HEAD"),
            argsOnly = true
    )
    private float reality$adjustArrowDamage(float amount, class_1282 source) {
        try {
            class_1309 target = (class_1309) (Object) this;
            // Each guard returns the amount unchanged, with no message, when its condition fails.
            if (target.method_37908().method_8608()) return amount;
            if (!(target instanceof class_1657 targetPlayer)) return amount;
            if (!RealityModeManager.getInstance().isRealityPlayer(targetPlayer.method_5667())) return amount;
            if (!(source.method_5526() instanceof class_1667 arrow)) return amount;
            // Zero or negative amounts are passed through untouched.
            if (amount <= 0) return amount;

            // 计算命中 Y 相对于目标脚底的偏移
            double hitY = arrow.method_23318() - target.method_23318();
            // The zone is the arrow's Y offset compared against fractions of the target's height.
            double entityHeight = target.method_17682();

            float multiplier;
            String part;
            // The bands are: above 85% gives 2.5, 50–85% gives 1.0, 25–50% gives 0.8, and anything
            // lower gives 0.5. For example, with height 1.8 and an offset of 1.6, 1.6 exceeds
            // 1.53, so a hit of 4 becomes 10.0.
            if (hitY > entityHeight * 0.85) {
                multiplier = 2.5F;
                part = "§c头部 (×2.5 暴击！)";
            } else if (hitY > entityHeight * 0.5) {
                multiplier = 1.0F;
                part = "§e胸部 (×1.0)";
            } else if (hitY > entityHeight * 0.25) {
                multiplier = 0.8F;
                part = "§a腹部 (×0.8)";
            } else {
                multiplier = 0.5F;
                part = "§b腿部 (×0.5)";
            }

            float newDamage = amount * multiplier;

            // 目标玩家提示
            targetPlayer.method_7353(class_2561.method_43470("§6[现实] §f你被箭射中了 " + part), true);

            // 射手提示
            if (source.method_5529() instanceof class_1657 shooter && shooter != targetPlayer) {
                // Only a class_1657 shooter other than the target is told; the damage is shown to
                // one decimal, e.g. "10.0".
                shooter.method_7353(class_2561.method_43470("§6[现实] §f命中 " + part + " §7(" + String.format("%.1f", newDamage) + "伤害)"), true);
            }

            return newDamage;
        } catch (Exception ignored) {
        }
        // Reached only when an exception was thrown, so the original amount is kept.
        return amount;
    }
}
