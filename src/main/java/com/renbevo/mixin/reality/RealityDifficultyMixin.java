/*
 * While reality mode is enabled in ModConfig, blocks any difficulty change to a value other than
 * class_1267.field_5807, as long as at least one listed player is a reality player.
 */
package com.renbevo.mixin.reality;

import com.renbevo.config.ModConfig;
import com.renbevo.reality.RealityModeManager;

import net.minecraft.class_1267;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 现实模式 - 锁定困难难度
 */
@Mixin(MinecraftServer.class)
public class RealityDifficultyMixin {

    /**
     * Cancelling at HEAD stops setDifficulty from running at all.
     */
    @Inject(method = "setDifficulty", at = @At("HEAD"), cancellable = true)
    private void onSetDifficulty(class_1267 difficulty, boolean forceUpdate, CallbackInfo ci) {
        try {
            if (!ModConfig.isRealityModeEnabled()) return;
            // Setting field_5807 is always allowed through.
            if (difficulty == class_1267.field_5807) return;

            MinecraftServer server = (MinecraftServer) (Object) this;
            // The loop stops at the first reality player, so only that player gets the message and
            // the cancel happens once.
            for (class_3222 player : server.method_3760().method_14571()) {
                if (RealityModeManager.getInstance().isRealityPlayer(player.method_5667())) {
                    player.method_7353(class_2561.method_43470(
                            "§c[现实模式] §f此世界锁定了困难难度，无法更改！"), false);
                    ci.cancel();
                    return;
                }
            }
        } catch (Exception ignored) {
        }
    }
}
