/*
 * Lets a stack remember one block position and report, on later uses, whether the block state
 * there has changed since the last check. Each stack gets a random UUID string under "qo_id". Two
 * static maps keyed by that id hold the bound position and the last seen state string, so they are
 * shared by every stack and world and live only in memory. Sneak-use on a block binds it and
 * clears the recorded state. The next plain use records a baseline, and each later use compares
 * against it and updates it. The position carries no dimension, so the lookup uses whichever world
 * the player is in.
 */
package com.renbevo.item;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

/**
 * 量子观测器：选中任意方块，检测其状态是否改变。
 *
 * 用法：Shift+右键锁定观测目标，右键检测状态变化。
 */
public class QuantumObserverItem extends class_1792 {

    // 存储上一次观测的方块状态（通过UUID）
    private static final java.util.Map<String, String> LAST_STATE =
            new java.util.HashMap<>();
    // 存储锁定目标
    private static final java.util.Map<String, class_2338> TARGETS =
            new java.util.HashMap<>();

    public QuantumObserverItem(class_1792.class_1793 settings) { super(settings); }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (world.field_9236) return class_1271.method_22427(stack);

        // The id is created only on the server, because the client has already returned.
        String id = getOrCreateId(stack);
        class_2338 target = TARGETS.get(id);

        // A stack with an id but no map entry, such as after the maps have been emptied, is
        // treated as unbound and gets a fail result.
        if (target == null) {
            player.method_7353(class_2561.method_43470("§9🔭 未绑定目标！Shift+右键方块绑定"), true);
            return class_1271.method_22431(stack);
        }

        class_2680 current = world.method_8320(target);
        // A block state's string includes its property values, so a change such as lit=true to
        // lit=false counts as a change even when the block stays the same.
        String currentStr = current.toString();
        String lastStr = LAST_STATE.get(id);

        // The state is null right after binding, because binding removes it, so the first check
        // only sets the baseline.
        if (lastStr == null) {
            // 第一次观测，记录初始状态
            LAST_STATE.put(id, currentStr);
            player.method_7353(class_2561.method_43470("§9🔭 初始状态: §e" +
                    current.method_26204().method_9518().getString()), false);
        } else if (!lastStr.equals(currentStr)) {
            // 状态改变！
            player.method_7353(class_2561.method_43470("§c🔭 §l状态已改变！"), false);
            player.method_7353(class_2561.method_43470("§7位置: " + target.method_10263()+","+target.method_10264()+","+target.method_10260()), false);
            player.method_7353(class_2561.method_43470("§7方块: §e" + current.method_26204().method_9518().getString()), false);
            // Replacing the baseline means each change is reported once; an unchanged block then
            // reports "no change" on the next use.
            LAST_STATE.put(id, currentStr);
            world.method_8396(null, player.method_24515(),
                    class_3417.field_14627, class_3419.field_15248, 1f, 2f);
        } else {
            player.method_7353(class_2561.method_43470("§a🔭 无变化 — " +
                    current.method_26204().method_9518().getString()), true);
        }

        return class_1271.method_22427(stack);
    }

    @Override
    public class_1269 method_7884(class_1838 ctx) {
        class_1657 player = ctx.method_8036();
        class_1937 world = ctx.method_8045();
        // Returning pass on the client, or when not sneaking, lets the plain-use handler above run
        // for a normal right-click on a block.
        if (world.field_9236 || player == null) return class_1269.field_5811;
        if (!player.method_5715()) return class_1269.field_5811;

        class_2338 pos = ctx.method_8037();
        String id = getOrCreateId(ctx.method_8041());
        // Rebinding overwrites the previous position, so each stack watches one block at a time.
        TARGETS.put(id, pos);
        LAST_STATE.remove(id); // 重置
        player.method_7353(class_2561.method_43470("§9🔭 绑定观测: " + pos.method_10263() + "," + pos.method_10264() + "," + pos.method_10260() +
                " — " + world.method_8320(pos).method_26204().method_9518().getString()), false);
        world.method_8396(null, pos, class_3417.field_14967,
                class_3419.field_15248, 0.3f, 2f);
        // Returning success ends the interaction here, so the plain-use check does not also run on
        // this click.
        return class_1269.field_5812;
    }

    /**
     * The id is generated once and then stays in the stack's NBT. A stack copied together with its
     * NBT carries the same id and so shares the binding and baseline.
     */
    private String getOrCreateId(class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        if (!nbt.method_10545("qo_id")) {
            nbt.method_10582("qo_id", UUID.randomUUID().toString());
        }
        return nbt.method_10558("qo_id");
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 ctx) {
        tooltip.add(class_2561.method_43470("§9§l🔭 量子观测器"));
        tooltip.add(class_2561.method_43470("§eShift+右键方块: §7绑定观测目标"));
        tooltip.add(class_2561.method_43470("§e右键: §7检测目标方块是否发生变化"));
        tooltip.add(class_2561.method_43470("§8适合监控远处机器运行状态"));
    }
}
