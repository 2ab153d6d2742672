/*
 * Slows any target that a reality-mode player hits with a class_1829 or class_1743 item. It hooks
 * the return of damage on class_1309, so the effect is added only after the hit has gone through.
 * Unlike the spear hook, it also applies to class_1657 targets.
 */
package com.renbevo.mixin.reality;

import com.renbevo.reality.RealityModeManager;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1799;
import net.minecraft.class_1829;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Reality Mode Mixin：武器效果（斧头/剑类附加效果）
 * 现实模式玩家用剑或斧头命中目标时，给目标施加短暂减速。
 */
@Mixin(class_1309.class)
public class RealityWeaponEffectMixin {

    @Inject(method = "damage", at = @At("RETURN"))
    private void afterDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        try {
            // Only a true return counts, so hits where damage returns false or null add nothing.
            if (!Boolean.TRUE.equals(cir.getReturnValue())) return; // 伤害失败不触发

            if (!(source.method_5529() instanceof class_1657 attacker)) return;
            if (!RealityModeManager.getInstance().isRealityPlayer(attacker.method_5667())) return;

            class_1799 held = attacker.method_6047();

            // Both checks use instanceof on the item, so subclasses of these two classes count as
            // well.
            boolean isSword = held.method_7909() instanceof class_1829;
            boolean isAxe = held.method_7909() instanceof class_1743;

            if (!isSword && !isAxe) return;

            class_1309 target = (class_1309) (Object) this;
            // Amplifier 1 is the second level because amplifiers start at 0; 60 ticks at 20 ticks
            // per second is three seconds.
            target.method_6092(new class_1293(class_1294.field_5909, 60, 1)); // 减速 II 3 秒
        } catch (Exception e) {
            // 安全隔离
        }
    }
}
