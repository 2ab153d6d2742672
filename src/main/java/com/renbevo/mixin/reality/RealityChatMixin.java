/*
 * Intercepts incoming chat from players that RealityModeManager holds as pending confirmation.
 * While a player is pending, every message they send is cancelled: "yes" calls confirmEntry, and
 * anything else gets a reminder.
 */
package com.renbevo.mixin.reality;

import com.renbevo.reality.RealityModeManager;

import net.minecraft.class_2561;
import net.minecraft.class_2797;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 现实模式 - 入场验证拦截
 */
@Mixin(class_3244.class)
public class RealityChatMixin {

    /**
     * Cancellable at HEAD, so cancelling stops the message before normal chat handling.
     */
    @Inject(method = "onChatMessage(Lnet/minecraft/network/packet/c2s/play/ChatMessageC2SPacket;)V",
            at = @At("HEAD"), cancellable = true)
    private void onChat(class_2797 packet, CallbackInfo ci) {
        try {
            class_3244 self = (class_3244) (Object) this;
            class_3222 player = self.field_14140;
            // Without a player, the message is handled as usual.
            if (player == null) return;

            RealityModeManager mgr = RealityModeManager.getInstance();
            if (!mgr.isPendingConfirm(player.method_5667())) return;

            // Trimmed and lower-cased before comparing, so "  YES " confirms just as "yes" does.
            String content = packet.comp_945().trim().toLowerCase();
            if ("yes".equals(content)) {
                ci.cancel();
                mgr.confirmEntry(player);
            } else {
                ci.cancel();
                player.method_7353(class_2561.method_43470(
                        "§c[现实模式] §f请输入 §ayes§f 以确认进入，或关闭书本放弃。"), false);
            }
        } catch (Exception ignored) {
        }
    }
}
