/*
 * On the server side, after a class_1738 item's use call has returned field_21466 for a reality
 * player, applies a class_1294.field_5909 effect whose length depends on the item's registry id.
 * It then sends the player a short notice. Any exception is swallowed and leaves the player
 * untouched.
 */
package com.renbevo.mixin.reality;

import com.renbevo.reality.RealityModeManager;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 现实模式 - 穿甲时间（防具装备速度减缓）
 */
@Mixin(class_1738.class)
public class RealityArmorEquipMixin {

    /**
     * Runs at RETURN, so it sees the final result of use and only reacts to an equip that actually
     * happened.
     */
    @Inject(method = "use", at = @At("RETURN"))
    private void onArmorEquip(class_1937 world, class_1657 player, class_1268 hand,
                               CallbackInfoReturnable<class_1271<class_1799>> cir) {
        try {
            // Returns early when method_8608 is true, so the effect and message are applied only
            // on the other side.
            if (world.method_8608()) return;
            if (!RealityModeManager.getInstance().isRealityPlayer(player.method_5667())) return;

            class_1271<class_1799> result = cir.getReturnValue();
            // An equip returns field_21466 on the server; any other result leaves the player
            // untouched.
            if (result.method_5467() != class_1269.field_21466) return;

            // The equip has already emptied or swapped the hand, so the id is this armor item's.
            String itemId = class_7923.field_41178.method_10221((class_1738) (Object) this).toString();

            // 根据材质决定延迟时间
            int slowDuration;
            // Substring checks run in this order, so an id matching several words gets the first
            // duration. For example, "minecraft:iron_chestplate" gives 60, and
            // "minecraft:leather_helmet" falls through to 20.
            if (itemId.contains("netherite")) {
                slowDuration = 100;
            } else if (itemId.contains("diamond")) {
                slowDuration = 80;
            } else if (itemId.contains("iron")) {
                slowDuration = 60;
            } else if (itemId.contains("chainmail")) {
                slowDuration = 40;
            } else {
                slowDuration = 20;
            }

            // The effect uses amplifier 2 with false and true as its last two flags, whatever the
            // armor.
            player.method_6092(new class_1293(
                    class_1294.field_5909, slowDuration, 2, false, true));

            player.method_7353(class_2561.method_43470("§e[现实] §f你花时间穿上了盔甲……"), true);
        } catch (Exception ignored) {
        }
    }
}
