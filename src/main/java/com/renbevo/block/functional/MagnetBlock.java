/*
 * Pulls dropped item entities within range toward a point above the block on a short repeating
 * timer, and lets a player collect what hovers just above it. Placement schedules the first tick
 * after 8 ticks, and each tick calls attractItems and reschedules, so the pull keeps running. The
 * use handler takes items from a box on top of the block and moves into the player's inventory
 * only what fits. method_9496 just draws particles above the top face.
 */
package com.renbevo.block.functional;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * 虹彩磁石台——Rainbow Magnet Table
 *
 * 游戏性：每0.4秒吸引周围10格内的所有掉落物到方块上方。
 * 右键拾取方块正上方吸引住的掉落物。
 */
public class MagnetBlock extends class_2248 {

    private static final int ATTRACT_RADIUS = 10;

    public MagnetBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // 磁场视觉：粒子上升
        for (int i = 0; i < 2; i++) {
            // x and z fall anywhere across the top face, and y ranges from 1.0 to 1.5 above the
            // block's base.
            double px = pos.method_10263() + random.method_43058();
            double py = pos.method_10264() + 1.0 + random.method_43058() * 0.5;
            double pz = pos.method_10260() + random.method_43058();
            world.method_8406(class_2398.field_11205, px, py, pz, 0, 0.02, 0);
        }
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        attractItems(world, pos);
        world.method_39279(pos, this, 8); // 0.4秒一次
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        if (!world.field_9236) {
            ((class_3218) world).method_39279(pos, this, 8);
        }
    }

    private void attractItems(class_1937 world, class_2338 pos) {
        // Candidates are gathered in a 20-block cube and then trimmed to those within 10 of the
        // block center by squared distance, which avoids a square root per entity.
        class_238 box = class_238.method_30048(class_243.method_24953(pos), ATTRACT_RADIUS * 2, ATTRACT_RADIUS * 2, ATTRACT_RADIUS * 2);
        List<class_1542> items = world.method_8390(class_1542.class, box,
                e -> e.method_5707(class_243.method_24953(pos)) <= ATTRACT_RADIUS * ATTRACT_RADIUS);
        // The target sits at the horizontal center, 1.5 above the block's base, which is half a
        // block above its top face.
        double targetX = pos.method_10263() + 0.5;
        double targetY = pos.method_10264() + 1.5;
        double targetZ = pos.method_10260() + 0.5;
        for (class_1542 item : items) {
            double dx = targetX - item.method_23317();
            double dy = targetY - item.method_23318();
            double dz = targetZ - item.method_23321();
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
            // Items within 0.5 of the target get no new velocity, so they settle instead of being
            // pushed back and forth around it.
            if (dist < 0.5) continue; // 到达后不继续加速
            // 距离越近吸力越大，但有上限防止飞出
            double speed = Math.min(0.2, 0.05 + (ATTRACT_RADIUS - dist) * 0.01);
            // Dividing by dist turns the offset into a unit direction, so the new velocity has
            // magnitude speed and points at the target; dist is at least 0.5 here, so there is no
            // division by zero.
            item.method_18800(dx / dist * speed, dy / dist * speed, dz / dist * speed);
            item.field_6037 = true;
        }
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                               class_1268 hand, class_3965 hit) {
        if (world.field_9236) return class_1269.field_5812;

        // 拾取方块正上方有限距离内的所有吸引住的物品
        class_238 pickBox = new class_238(pos.method_10263(), pos.method_10264() + 1, pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 2.5, pos.method_10260() + 1);
        List<class_1542> items = world.method_8390(class_1542.class, pickBox,
                e -> true);
        int count = 0;
        for (class_1542 ie : items) {
            // Insertion works on a copy, so the count left in the copy after method_7394 shows how
            // many items were accepted.
            class_1799 is = ie.method_6983().method_7972();
            int before = is.method_7947();
            player.method_31548().method_7394(is);
            // 只从掉落物中扣除实际放入背包的数量，背包装不下的部分留在原地
            int inserted = before - is.method_7947();
            if (inserted > 0) {
                ie.method_6983().method_7934(inserted);
                if (ie.method_6983().method_7960()) {
                    ie.method_31472();
                }
                // count tallies entities that gave up any items, not item totals.
                count++;
            }
        }
        if (count > 0) {
            player.method_7353(class_2561.method_43470("§a🧲 捡起 " + count + " 组物品"), true);
            world.method_8396(null, pos, class_3417.field_15197, class_3419.field_15245, 0.5f, 1.2f);
        }
        return class_1269.field_5812;
    }
}
