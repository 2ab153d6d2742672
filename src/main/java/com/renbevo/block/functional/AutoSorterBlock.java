/*
 * Merges partial stacks in each inventory block entity on the six faces of this block, both on a
 * repeating timer and when a player uses the block. Placement arms the first timer, and each timed
 * run queues another after 100 ticks, so the cycle keeps going without further input.
 * sortAdjacentChests visits the neighbors and sums the transfer counts from sortInventory, and the
 * use handler reports that sum to the player.
 */
package com.renbevo.block.functional;

import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * 虹彩自动整理台——Rainbow Auto Sorter
 *
 * 游戏性：给相邻箱子"自动整理"——把箱子里相同物品合并成满堆。
 * 右键激活时顺手整理一遍；也会每5秒自动整理相邻箱子。
 */
public class AutoSorterBlock extends class_2248 {

    public AutoSorterBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * Each timed run sorts first and then queues the next run, so without the reschedule the cycle
     * would stop after one pass.
     */
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        sortAdjacentChests(world, pos);
        world.method_39279(pos, this, 100); // 5秒一次
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        // Only the branch where field_9236 is false starts the timer, and that is also the branch
        // where the cast to class_3218 is made.
        if (!world.field_9236) {
            ((class_3218) world).method_39279(pos, this, 100);
        }
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                               class_1268 hand, class_3965 hit) {
        if (world.field_9236) return class_1269.field_5812;

        // The returned number counts individual transfers, not distinct item types; one stack
        // topping up two others counts as 2.
        int sorted = sortAdjacentChests((class_3218) world, pos);
        player.method_7353(class_2561.method_43470("§e📦 整理完成！合并了 " + sorted + " 组物品堆"), true);
        world.method_8396(null, pos, class_3417.field_17603, class_3419.field_15245, 1f, 1.1f);
        return class_1269.field_5812;
    }

    private int sortAdjacentChests(class_3218 world, class_2338 pos) {
        int ops = 0;
        // The order is above, below, then the four horizontal neighbors; a neighbor with no block
        // entity, or one that is not a class_1263, adds nothing.
        class_2338[] neighbors = {pos.method_10084(), pos.method_10074(), pos.method_10095(), pos.method_10072(), pos.method_10078(), pos.method_10067()};
        for (class_2338 nb : neighbors) {
            class_2586 be = world.method_8321(nb);
            if (be instanceof class_1263 inv) {
                ops += sortInventory(inv);
            }
        }
        return ops;
    }

    /** 简单合并：把同类物品堆合并到一个槽 */
    private int sortInventory(class_1263 inv) {
        int ops = 0;
        int size = inv.method_5439();
        for (int i = 0; i < size; i++) {
            class_1799 src = inv.method_5438(i);
            if (src.method_7960()) continue;
            for (int j = i + 1; j < size; j++) {
                class_1799 dst = inv.method_5438(j);
                if (dst.method_7960() || !class_1799.method_31577(src, dst)) continue;
                // Example: with a limit of 64, dst holding 50 and src holding 30, transfer =
                // min(14, 30) = 14, leaving dst at 64 and src at 16. A full dst gives 0 and is
                // skipped.
                int transfer = Math.min(src.method_7914() - dst.method_7947(), src.method_7947());
                if (transfer <= 0) continue;
                dst.method_7933(transfer);
                src.method_7934(transfer);
                // Items move toward higher slot numbers, since earlier slots drain into later
                // matching ones.
                inv.method_5447(i, src);
                inv.method_5447(j, dst);
                ops++;
                // Once src is empty it has nothing more to give, so the inner loop stops and the
                // outer loop moves on to slot i+1.
                if (src.method_7960()) break;
            }
        }
        return ops;
    }
}
