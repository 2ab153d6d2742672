/*
 * Adds a step at the tail of restock on class_1646 that, when ModConfig enables trade refresh,
 * calls method_19275 on every offer from method_8264.
 */
package com.renbevo.mixin;

import com.renbevo.config.ModConfig;

import net.minecraft.class_1646;
import net.minecraft.class_1914;
import net.minecraft.class_1916;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 配置开启交易刷新时，在 restock 结束后把所有交易的使用次数清零。
 */
@Mixin(class_1646.class)
public abstract class VillagerTradeLimitRefreshMixin {

    @Inject(method = "restock", at = @At("TAIL"))
    private void forceRestockAllTrades(CallbackInfo ci) {
        if (!ModConfig.isVillagerTradeRefreshEnabled()) return;
        // The cast through Object lets the mixin refer to the villager it is applied to; any
        // exception while walking the offers is ignored.
        class_1646 self = (class_1646) (Object) this;
        try {
            class_1916 trades = self.method_8264();
            for (class_1914 offer : trades) {
                offer.method_19275();
            }
        } catch (Exception ignored) {
        }
    }
}
