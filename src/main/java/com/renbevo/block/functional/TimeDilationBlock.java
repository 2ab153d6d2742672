/*
 * Speeds up plants in a 5x5 area above the block by giving them extra growth steps once per
 * second. Placement schedules the first tick after 20 ticks, and each tick calls boostGrowthAround
 * and queues the next 20-tick run. The use handler only sends a status message and plays a sound;
 * it changes nothing in the world.
 */
package com.renbevo.block.functional;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2473;
import net.minecraft.class_2513;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * 虹彩时间膨胀器——Rainbow Time Dilation Chamber
 *
 * 游戏性：上方周围5x5范围内作物、树苗加速生长（每秒1次）。
 * 右键显示运行状态。
 */
public class TimeDilationBlock extends class_2248 {

    public TimeDilationBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // 时间漩涡视觉
        for (int i = 0; i < 2; i++) {
            // Particles start just above the top face, at 1.05, at a random x and z across it, and
            // drift upward.
            world.method_8406(class_2398.field_11211,
                    pos.method_10263() + random.method_43058(), pos.method_10264() + 1.05,
                    pos.method_10260() + random.method_43058(),
                    0, 0.05, 0);
        }
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Growth is applied before rescheduling, and the reschedule keeps the 20-tick cycle going.
        boostGrowthAround(world, pos, random);
        // 1秒一次
        world.method_39279(pos, this, 20);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        if (!world.field_9236) {
            ((class_3218) world).method_39279(pos, this, 20);
        }
    }

    /** 给上方5x5x4体积内的所有作物/树苗/茎随机tick */
    private void boostGrowthAround(class_3218 world, class_2338 center, class_5819 random) {
        // The region spans x and z from -2 to +2 and y from +1 to +4 relative to the block, 5*5*4
        // = 100 positions, none at the block's own height.
        for (class_2338 bp : class_2338.method_10097(center.method_10069(-2, 1, -2), center.method_10069(2, 4, 2))) {
            class_2680 bs = world.method_8320(bp);
            class_2248 b = bs.method_26204();
            // Only the first matching branch runs for each position, so a block that matches
            // class_2302 as well as a later type takes the class_2302 branch.
            if (b instanceof class_2302 crop) {
                // 随机给一次作物生长机会
                if (crop.method_9829(bs) < crop.method_9827()) {
                    crop.method_9514(bs, world, bp, random);
                }
            } else if (b instanceof class_2473 sap) {
                sap.method_9514(bs, world, bp, random);
            } else if (b instanceof class_2513 stem) {
                stem.method_9514(bs, world, bp, random);
            }
        }
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                               class_1268 hand, class_3965 hit) {
        if (world.field_9236) return class_1269.field_5812;
        // The message text is fixed and does not depend on whether any plants are in range.
        player.method_7353(class_2561.method_43470("§a⏩ 时间膨胀器运行中 — 周围5x5作物加速生长"), true);
        world.method_8396(null, pos, class_3417.field_26980, class_3419.field_15245, 1f, 1.2f);
        return class_1269.field_5812;
    }
}
