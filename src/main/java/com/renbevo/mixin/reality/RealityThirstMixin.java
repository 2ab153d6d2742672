/*
 * Resets a reality-mode player's thirst timer when they finish using an item that counts as water,
 * and sends them a message. It hooks the head of finishUsing on class_1799 and returns early when
 * world.method_8608() is true. An item counts as water when its registry id matches the checks
 * below, or when it is a class_1812 item holding the class_1847.field_8991 potion.
 */
package com.renbevo.mixin.reality;

import com.renbevo.reality.RealityModeManager;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1812;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Reality Mode Mixin：口渴系统 — 捕获饮水行为
 * 当现实模式玩家使用药水/喝水时，重置口渴计时器。
 */
@Mixin(class_1799.class)
public class RealityThirstMixin {

    /**
     * At HEAD, finishUsing has not yet changed the stack, so the item read below is the one being
     * used.
     */
    @Inject(method = "finishUsing", at = @At("HEAD"))
    private void onDrink(class_1937 world, class_1309 user, CallbackInfoReturnable<class_1799> cir) {
        try {
            if (world.method_8608()) return;
            if (!(user instanceof class_1657 player)) return;
            if (!RealityModeManager.getInstance().isRealityPlayer(player.method_5667())) return;

            // 药水、水桶、玻璃瓶或 ID 含 "water" 的物品都算喝水
            class_1799 self = (class_1799) (Object) this;
            String itemId = class_7923.field_41178.method_10221(self.method_7909()).toString();
            // The id check alone marks every "minecraft:potion" as water whatever it contains.
            // contains("water") also catches ids such as "somemod:water_flask" in any namespace.
            boolean isWater = itemId.equals("minecraft:potion")
                    || itemId.equals("minecraft:water_bucket")
                    || itemId.equals("minecraft:glass_bottle")
                    || itemId.contains("water");

            // This branch can only turn isWater on, never off; it adds class_1812 items whose id
            // missed the checks above.
            if (self.method_7909() instanceof class_1812) {
                class_1842 potion = class_1844.method_8063(self);
                if (potion == class_1847.field_8991) { // "water"
                    isWater = true;
                }
            }

            // Each qualifying use resets the timer again, with no cooldown between uses.
            if (isWater) {
                RealityModeManager.getInstance().resetThirstTimer(player.method_5667());
                player.method_7353(class_2561.method_43470("§b[现实] §f你补充了水分，感觉好多了。"), true);
            }
        } catch (Exception e) {
            // 安全隔离
        }
    }
}
