/*
 * At the start of finishUsing for a server-side class_3222 reality player eating a stack that
 * passes method_19267, applies a burn when RealityModeManager holds a hot-food mark for them. It
 * then hands the item's class_4174 to onPlayerEat.
 */
package com.renbevo.mixin.reality;

import com.renbevo.reality.RealityModeManager;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_4174;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 现实模式 - 新鲜出炉（刚从熔炉取出的食物造成烫伤）
 */
@Mixin(class_1799.class)
public class RealityHotFoodMixin {

    /**
     * Running at HEAD means the burn and notice come before the stack is consumed.
     */
    @Inject(method = "finishUsing", at = @At("HEAD"))
    private void onFinishUsing(class_1937 world, class_1309 user, CallbackInfoReturnable<class_1799> cir) {
        try {
            if (world.method_8608()) return;
            if (!(user instanceof class_3222 player)) return;
            if (!RealityModeManager.getInstance().isRealityPlayer(player.method_5667())) return;

            class_1799 self = (class_1799) (Object) this;

            // 检查是否是食物
            if (!self.method_19267()) return;

            // 检查是否是刚从熔炉取出的
            RealityModeManager mgr = RealityModeManager.getInstance();
            // The burn is 2.0 damage from method_48794 plus method_5639(2); the mark is only read
            // here.
            if (mgr.isHotFood(player.method_5667())) {
                player.method_5643(player.method_48923().method_48794(), 2.0F);
                player.method_5639(2);
                player.method_7353(class_2561.method_43470("§c[现实] §f食物太烫了！你被烫伤了！"), true);
            }

            // 通知管理器玩家进食
            class_4174 food = self.method_7909().method_19264();
            // onPlayerEat is called for every qualifying food, hot or not, as long as it has a
            // class_4174.
            if (food != null) {
                mgr.onPlayerEat(player, food);
            }
        } catch (Exception ignored) {
        }
    }
}
