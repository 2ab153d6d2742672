/*
 * Makes a sword whose attack damage is read from the stack's NBT instead of a fixed material
 * value. Right-click on the server toggles the player's UUID in `PENDING`, sending a chat prompt
 * and a sound when adding it and a cancel message when removing it. `getAttributeModifiers` builds
 * main-hand damage and speed modifiers from `getDamage` each time it is asked, so a value stored
 * with `setDamage` takes effect on the next lookup. The stack's damage defaults to 10 when the key
 * is absent.
 */
package com.renbevo.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

/**
 * 可调伤害之剑
 * 右键后玩家在聊天栏输入数字即可修改伤害值
 * 伤害存储在 Item NBT 的 "customDamage" 字段中
 */
public class CustomDamageSwordItem extends class_1829 {

    /** NBT 键名 */
    public static final String NBT_KEY = "customDamage";

    /** 默认伤害 */
    public static final float DEFAULT_DAMAGE = 10.0f;

    /** 等待输入的玩家 UUID → 使用的手 */
    public static final Map<UUID, class_1268> PENDING = new ConcurrentHashMap<>();

    /**
     * A fixed UUID gives the damage modifier the same identity every time it is rebuilt.
     */
    private static final UUID MODIFIER_UUID = UUID.fromString("cb3f55d3-645c-4f38-a497-9c13a33db5cf");

    public CustomDamageSwordItem(class_1792.class_1793 settings) {
        // The attack damage given here is 0, because the real value comes from the overridden
        // modifiers; -2.4 matches the speed modifier built there.
        super(BASE_MATERIAL, 0, -2.4f, settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The client just passes, so the prompt and the `PENDING` entry exist only on the server.
        if (world.field_9236) {
            return class_1271.method_22430(user.method_5998(hand));
        }

        UUID uuid = user.method_5667();

        // 已在等待输入 → 取消
        if (PENDING.containsKey(uuid)) {
            // A second right-click while waiting removes the entry and returns a failed result, so
            // one click starts input and the next cancels it.
            PENDING.remove(uuid);
            user.method_7353(class_2561.method_43470("§c已取消伤害输入。"), false);
            return class_1271.method_22431(user.method_5998(hand));
        }

        // 发送聊天提示，等待输入
        PENDING.put(uuid, hand);
        // The current value comes from the stack in the same hand whose key is recorded, so the
        // prompt shows that sword's own damage.
        float current = getDamage(user.method_5998(hand));
        user.method_7353(class_2561.method_43470("§6⚔ §e可调伤害之剑\n")
                .method_10852(class_2561.method_43470("§7当前伤害: §f" + current + "\n"))
                .method_10852(class_2561.method_43470("§a请在聊天栏输入新的伤害数值（0.1 ~ 999999）：\n"))
                .method_10852(class_2561.method_43470("§8（再次右键或输入 'q' 取消）")),
                false);

        // 提示音
        world.method_8396(null, user.method_24515(),
                class_3417.field_14622.comp_349(),
                class_3419.field_15248, 1.0f, 1.5f);

        return class_1271.method_22427(user.method_5998(hand));
    }

    // ========== 属性修改 ==========

    @Override
    public Multimap<class_1320, class_1322> getAttributeModifiers(class_1799 stack, class_1304 slot) {
        // Only the main hand gets modifiers; held in the off hand, the sword adds nothing.
        if (slot != class_1304.field_6173) {
            return ImmutableMultimap.of();
        }
        float dmg = getDamage(stack);
        // The player's base attack damage is 1, so the modifier is `dmg - 1`; for the default 10,
        // the modifier is 9 and the hit deals 10 before other bonuses.
        return ImmutableMultimap.of(
                class_5134.field_23721,
                new class_1322(MODIFIER_UUID, "Weapon modifier",
                        dmg - 1.0, class_1322.class_1323.field_6328),
                class_5134.field_23723,
                new class_1322(UUID.fromString("fa233e1c-4180-4865-b01b-bcce9785aca3"), "Weapon modifier",
                        -2.4, class_1322.class_1323.field_6328));
    }

    // ========== Tooltip ==========

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        float dmg = getDamage(stack);
        tooltip.add(class_2561.method_43470("§7攻击伤害: §c" + dmg));
        tooltip.add(class_2561.method_43470("§8右键使用可在聊天栏中修改伤害"));
        tooltip.add(class_2561.method_43470("§8输入 §7q §8取消输入"));
    }

    // ========== NBT 读写 ==========

    /** 读取伤害值 */
    public static float getDamage(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        // With no NBT or no key, the stack reports 10 without writing anything to it.
        if (nbt != null && nbt.method_10545(NBT_KEY)) {
            return nbt.method_10583(NBT_KEY);
        }
        return DEFAULT_DAMAGE;
    }

    /** 写入伤害值 */
    public static void setDamage(class_1799 stack, float damage) {
        // Creates the NBT compound if the stack has none, so a fresh sword can take a value.
        class_2487 nbt = stack.method_7948();
        nbt.method_10548(NBT_KEY, damage);
    }

    // ========== 材质 ==========

    /** 基础材质 */
    private static final class_1832 BASE_MATERIAL = new class_1832() {
        @Override
        public int method_8025()               { return Integer.MAX_VALUE; }
        @Override
        public float method_8027()             { return 8.0f; }
        @Override
        public float method_8028()             { return 0.0f; }
        @Override
        public int method_8024()               { return 4;    }
        @Override
        public int method_8026()              { return 22;   }
        @Override
        public class_1856 method_8023() {
            return class_1856.method_8091(class_1802.field_8477);
        }
    };
}
