/*
 * Adds a two-second penalty effect, field_5916 for 40 ticks at amplifier 0, whenever a
 * reality-mode player gains an effect. Gaining field_5916 itself or field_5919 adds no penalty. It
 * hooks the return of the two-argument addStatusEffect on class_1309, so the penalty comes after
 * the triggering effect is applied.
 */
package com.renbevo.mixin.reality;

import com.renbevo.reality.RealityModeManager;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Reality Mode Mixin：状态效果惩罚
 * 现实模式玩家获得其他状态效果时，额外附加一次短暂的惩罚效果。
 */
@Mixin(class_1309.class)
public abstract class RealityStatusEffectMixin {

    @Inject(method = "addStatusEffect(Lnet/minecraft/entity/effect/StatusEffectInstance;Lnet/minecraft/entity/Entity;)Z", at = @At("RETURN"))
    private void onStatusEffect(class_1293 effect, class_1297 source, CallbackInfoReturnable<Boolean> cir) {
        try {
            // Boolean.TRUE.equals also treats a null return as failure, so rejected effects add no
            // penalty.
            if (!Boolean.TRUE.equals(cir.getReturnValue())) return; // 效果未成功添加

            class_1309 self = (class_1309) (Object) this;
            if (!(self instanceof class_1657 player)) return;
            if (!RealityModeManager.getInstance().isRealityPlayer(player.method_5667())) return;

            // Besides exempting the penalty itself, this stops a loop if adding the penalty passes
            // back through this hook.
            if (effect.method_5579() == class_1294.field_5916) return; // 惩罚效果本身允许
            if (effect.method_5579() == class_1294.field_5919) return; // 此效果也不触发惩罚

            // 附加短暂惩罚效果（无粒子、非信标）
            player.method_6092(new class_1293(class_1294.field_5916, 40, 0, false, false));
        } catch (Exception e) {
            // 安全隔离
        }
    }
}
