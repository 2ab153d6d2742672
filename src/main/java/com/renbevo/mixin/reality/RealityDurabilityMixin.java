/*
 * Cancels about half of the item-damage calls on class_1799 stacks whose registry id contains
 * iron_, diamond_ or netherite_, when the entity passed in is a reality player. Any exception lets
 * the damage proceed.
 */
package com.renbevo.mixin.reality;

import com.renbevo.reality.RealityModeManager;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 现实模式 - 耐久损耗（铁/钻石/下界合金物品随机不消耗耐久）
 */
@Mixin(class_1799.class)
public class RealityDurabilityMixin {

    /**
     * A single static generator is shared by every stack and every call.
     */
    private static final Random RNG = new Random();

    /**
     * Cancelling at HEAD skips the whole call, so the entire amount is spared, not half of each
     * point.
     */
    @Inject(method = "damage(ILnet/minecraft/entity/LivingEntity;Ljava/util/function/Consumer;)V",
            at = @At("HEAD"), cancellable = true)
    private <T extends class_1309> void onDamage(int amount, T entity, Consumer<T> breakCallback, CallbackInfo ci) {
        try {
            if (!(entity instanceof class_1657 player)) return;
            if (!RealityModeManager.getInstance().isRealityPlayer(player.method_5667())) return;

            class_1799 self = (class_1799) (Object) this;
            String id = class_7923.field_41178.method_10221(self.method_7909()).toString();
            // Plain substring tests: "minecraft:iron_pickaxe" matches, while chainmail, gold or
            // stone items never do.
            boolean isTargetTier = id.contains("iron_") || id.contains("diamond_") || id.contains("netherite_");
            if (!isTargetTier) return;

            // 50% 概率不扣耐久
            if (RNG.nextBoolean()) {
                ci.cancel();
            }
        } catch (Exception ignored) {
        }
    }
}
