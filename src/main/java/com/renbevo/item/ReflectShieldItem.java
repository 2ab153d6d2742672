package com.renbevo.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

/**
 * 反射盾：可装备到副手。
 * 副手持有时：持续吸收I。
 * 右键（副手）：短暂"坚守"状态，持续5秒（抗性II + 吸收III），冷却30秒。
 */
public class ReflectShieldItem extends class_1792 {

    public static final float REFLECT_RATIO        = 0.35f; // 反射35%
    public static final float FORTIFY_REFLECT_RATIO = 0.60f; // 坚守60%
    /**
     * Tick counts assume 20 ticks per second: 100 ticks for fortify and 600 for cooldown.
     */
    private static final int FORTIFY_TICKS          = 5 * 20; // 5秒
    private static final int COOLDOWN_TICKS         = 30 * 20; // 30秒

    // 按玩家UUID记录坚守状态结束的世界时间
    public static final java.util.Map<java.util.UUID, Long> fortifyEndTick = new java.util.HashMap<>();

    public ReflectShieldItem(class_1792.class_1793 settings) { super(settings); }

    @Override public boolean method_7846() { return false; }

    public static void tickPlayer(class_1657 player) {
        if (player.method_37908().field_9236) return;
        // 副手持有时赋予吸收
        if (player.method_6079().method_7909() instanceof ReflectShieldItem) {
            // The 60-tick effect is added only once the previous one has ended, so the absorption
            // hearts are granted at most once per lapse, not every tick.
            if (!player.method_6059(class_1294.field_5898)) {
                player.method_6092(new class_1293(class_1294.field_5898, 60, 0, false, false));
            }
        }
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // A main-hand use passes, so the shield does nothing there.
        if (hand != class_1268.field_5810) return class_1271.method_22430(player.method_5998(hand));
        class_1799 stack = player.method_5998(hand);
        // 冷却检查
        if (player.method_7357().method_7904(this)) {
            return class_1271.method_22431(stack);
        }
        if (!world.field_9236) {
            // 激活坚守
            fortifyEndTick.put(player.method_5667(), world.method_8510() + FORTIFY_TICKS);
            // 增加抗性效果替代实现伤害减低
            player.method_6092(new class_1293(class_1294.field_5907, FORTIFY_TICKS, 1));
            player.method_6092(new class_1293(class_1294.field_5898, FORTIFY_TICKS, 2));
            // 视觉+音效
            if (world instanceof class_3218 sw) {
                sw.method_14199(class_2398.field_11215,
                        player.method_23317(), player.method_23318()+1, player.method_23321(), 40, 0.6, 1.0, 0.6, 0.2);
            }
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15150, class_3419.field_15248, 1.5f, 0.6f);
            player.method_7353(class_2561.method_43470("§c🛡 坚守！5s内伤害-50%，反弹60%"), true);
        }
        // The cooldown is set on client and server alike, so both sides agree that the item is
        // locked.
        player.method_7357().method_7906(this, COOLDOWN_TICKS);
        // Passing isClient makes the hand-swing animation play on the client side only.
        return class_1271.method_29237(stack, world.method_8608());
    }

    public static boolean isFortified(class_1657 player) {
        Long end = fortifyEndTick.get(player.method_5667());
        // The strict less-than ends fortify exactly at the stored tick; at 1100 in the example
        // above, it is already over. A player with no entry is never fortified.
        return end != null && player.method_37908().method_8510() < end;
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 ctx) {
        tooltip.add(class_2561.method_43470("§c🛡 §7副手: 持续吸收I + 反弹近战伤害35%"));
        tooltip.add(class_2561.method_43470("§c右键(副手): §f坚守5s §7— 伤害-50% 反弹60%  §7冷却30s"));
    }
}
