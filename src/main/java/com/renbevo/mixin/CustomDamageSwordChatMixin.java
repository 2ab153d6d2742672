/*
 * Treats a chat message as a damage value when CustomDamageSwordItem.PENDING holds an entry for
 * the sender's UUID. In that case the message is always cancelled. q, quit, cancel or 取消 clear the
 * entry; text that is not a float, or lies outside 0.1 to 999999, gets an error reply and stays
 * pending. A valid value is stored with CustomDamageSwordItem.setDamage, and only then is the
 * entry removed. The PENDING value names the hand whose stack should receive the value.
 */
package com.renbevo.mixin;

import com.renbevo.item.CustomDamageSwordItem;

import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7471;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Intercept decorated chat messages while a player has a pending custom-damage prompt.
 *
 * <p>Cancelling at {@code HEAD} of {@code handleDecoratedMessage} keeps the typed
 * value out of public chat.
 */
@Mixin(class_3244.class)
public class CustomDamageSwordChatMixin {

    @Shadow public class_3222 field_14140;

    @Inject(method = "handleDecoratedMessage", at = @At("HEAD"), cancellable = true)
    private void customDamageSword$interceptChat(class_7471 message, CallbackInfo ci) {
        if (this.field_14140 == null) {
            return;
        }
        UUID uuid = this.field_14140.method_5667();
        // Players without an entry fall through, leaving the message to the normal handler.
        class_1268 pendingHand = CustomDamageSwordItem.PENDING.get(uuid);
        if (pendingHand == null) {
            return;
        }

        // Swallow this message from public chat.
        ci.cancel();

        // After trimming, " 12.5 " parses as 12.5; Float.parseFloat also accepts "1e3" (1000.0),
        // "NaN" and "Infinity", which the range checks below reject or accept by value.
        String raw = message.method_46291().getString().trim();

        if (raw.equalsIgnoreCase("q") || raw.equalsIgnoreCase("quit")
                || raw.equalsIgnoreCase("cancel") || raw.equalsIgnoreCase("取消")) {
            CustomDamageSwordItem.PENDING.remove(uuid);
            this.field_14140.method_7353(class_2561.method_43470("§c已取消伤害输入。"), false);
            return;
        }

        float value;
        try {
            value = Float.parseFloat(raw);
        } catch (NumberFormatException e) {
            this.field_14140.method_7353(
                    class_2561.method_43470("§c「" + raw + "」不是有效的数字，请重新输入（或输入 q 取消）："), false);
            return;
        }
        // The accepted range is 0.1 to 999999, inclusive; NaN is below it too. A rejected value
        // leaves the prompt pending.
        if (value < 0.1f || Float.isNaN(value)) {
            this.field_14140.method_7353(class_2561.method_43470("§c伤害值不能小于 0.1，请重新输入："), false);
            return;
        }
        if (value > 999999.0f) {
            this.field_14140.method_7353(class_2561.method_43470("§c伤害值不能超过 999999，请重新输入："), false);
            return;
        }

        // field_5808 selects the method_6047 stack and any other hand selects method_6079. If that
        // stack is no longer the sword, the method_6047 stack is tried before the entry is
        // cleared.
        class_1799 stack = pendingHand == class_1268.field_5808
                ? this.field_14140.method_6047()
                : this.field_14140.method_6079();
        if (!(stack.method_7909() instanceof CustomDamageSwordItem)) {
            class_1799 mainHand = this.field_14140.method_6047();
            if (mainHand.method_7909() instanceof CustomDamageSwordItem) {
                stack = mainHand;
            } else {
                CustomDamageSwordItem.PENDING.remove(uuid);
                this.field_14140.method_7353(class_2561.method_43470("§c找不到可调伤害之剑，输入已取消。"), false);
                return;
            }
        }

        // The entry is removed only after setDamage returns, so an exception from setDamage leaves
        // the prompt pending.
        CustomDamageSwordItem.setDamage(stack, value);
        CustomDamageSwordItem.PENDING.remove(uuid);
        this.field_14140.method_7353(
                class_2561.method_43470("§6⚔ §a伤害已设置为 §f§l" + value + " §a！"), false);
        this.field_14140.method_37908().method_8396(null, this.field_14140.method_24515(),
                class_3417.field_14709,
                class_3419.field_15248, 0.5f, 1.5f);
    }
}
