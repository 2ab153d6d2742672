/*
 * Turns a hit by a reality-mode player holding an item whose registry id mentions spear, lance or
 * javelin into an instant kill on targets that are not class_1657. It runs at the head of damage
 * on class_1309, before the original damage logic, and never cancels it.
 */
package com.renbevo.mixin.reality;

import com.renbevo.reality.RealityModeManager;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Reality Mode Mixin：矛类/长矛处决技能
 * 现实模式玩家使用矛类/长矛攻击时，效果为一击处决。
 * 实际通过在伤害事件中检测是否使用矛类武器实现
 */
@Mixin(class_1309.class)
public class RealitySpearMixin {

    @Inject(method = "damage", at = @At("HEAD"), cancellable = false)
    private void onDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        try {
            // Damage whose source entity is not a class_1657, null included, exits here.
            if (!(source.method_5529() instanceof class_1657 attacker)) return;
            if (!RealityModeManager.getInstance().isRealityPlayer(attacker.method_5667())) return;

            class_1799 held = attacker.method_6047();
            // 检测是否使用矛类物品
            String itemId = class_7923.field_41178.method_10221(held.method_7909()).toString();
            // This is a substring match on the full namespaced id, so "somemod:iron_spear"
            // matches, as does any id containing these words anywhere, namespace included.
            if (itemId.contains("spear") || itemId.contains("lance") || itemId.contains("javelin")) {
                // 终极一击：直接击杀（非玩家目标）
                class_1309 target = (class_1309) (Object) this;
                if (!(target instanceof class_1657)) {
                    // 只有在非真实玩家时才执行处决
                    target.method_6033(0F);
                    // method_6033(0F) is called first, then method_5768 on the target; the
                    // original damage call still continues afterwards with the same amount.
                    target.method_5768();
                }
            }
        } catch (Exception e) {
            // 安全隔离
        }
    }
}
