/*
 * After damage reports true for a reality player hit by either of two sources from method_48923
 * (method_48827 or method_48829), applies a class_1294.field_5909 effect scaled by the damage
 * amount. A second hook runs at the head of handleFallDamage for reality players. Exceptions are
 * swallowed in both hooks.
 */
package com.renbevo.mixin.reality;

import com.renbevo.reality.RealityModeManager;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3486;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 现实模式 - 跌落受伤（摔伤后附加缓慢效果）
 */
@Mixin(class_1309.class)
public abstract class RealityFallDamageMixin {

    /**
     * 跌落伤害后附加缓慢效果
     */
    @Inject(method = "damage", at = @At("RETURN"))
    private void onFallDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        try {
            class_1309 self = (class_1309) (Object) this;
            if (!(self instanceof class_1657 player)) return;
            if (!RealityModeManager.getInstance().isRealityPlayer(player.method_5667())) return;
            // Only applied hits count; a false or null return is skipped.
            if (!Boolean.TRUE.equals(cir.getReturnValue())) return;

            if (source.equals(self.method_48923().method_48827())
                    || source.equals(self.method_48923().method_48829())) {

                // The amplifier is (amount − 1) / 2, truncated toward zero and clamped to 0..9.
                // For example, an amount of 6 gives 2, a duration of 600 and the message "3 级"; an
                // amount of 25 clamps to 9 with a duration of 2000.
                int amplifier = (int) ((amount - 1) / 2);
                if (amplifier < 0) amplifier = 0;
                if (amplifier > 9) amplifier = 9;

                int duration = 200 + amplifier * 200;

                player.method_6092(new class_1293(
                        class_1294.field_5909, duration, amplifier, false, true));

                // The message shows amplifier + 1, so amplifier 0 reads as level 1.
                player.method_7353(class_2561.method_43470(
                        "§c[现实] §f你摔伤了腿，迟缓 " + (amplifier + 1) + " 级！"), true);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 在水中落地时检查所在方块及其上方是否为水
     */
    @Inject(method = "handleFallDamage", at = @At("HEAD"), cancellable = true)
    private void onHandleFallDamage(float fallDistance, float damageMultiplier, class_1282 damageSource,
                                     CallbackInfoReturnable<Boolean> cir) {
        try {
            class_1309 self = (class_1309) (Object) this;
            if (!(self instanceof class_1657 player)) return;
            if (!RealityModeManager.getInstance().isRealityPlayer(player.method_5667())) return;

            // The block lookups below run only while method_5799 is true.
            if (!self.method_5799()) return;

            class_1937 world = self.method_37908();
            class_2338 pos = self.method_24515();

            isWaterBlock(world, pos);
            isWaterBlock(world, pos.method_10084());
        } catch (Exception ignored) {
        }
    }

    /**
     * 判断该位置的流体是否为水
     */
    private boolean isWaterBlock(class_1937 world, class_2338 pos) {
        // Tests the fluid state at pos against class_3486.field_15517 via method_15767.
        return world.method_8316(pos).method_15767(class_3486.field_15517);
    }
}
