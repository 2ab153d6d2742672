/*
 * Block that falls apart when a player steps on it or uses it on the server side. Both triggers
 * call crumble, which plays two sounds, spawns particles on a server world, removes the block,
 * throws out the stacks chosen by rollDrops and tells the player whether anything was found.
 * rollDrops checks every entry of POSSIBLE_DROPS independently, so one crumble can yield none,
 * some or all six stacks.
 */
package com.renbevo.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * 废弃宝箱 — 一碰就散。
 *
 * <p>玩家踩上或右键都会触发碎裂。
 * 每种材料按各自的概率掉落。</p>
 */
public class DeprecatedChestBlock extends class_2248 {

    /**
     * One static generator is shared by all instances for both the drop rolls and the scatter
     * offsets.
     */
    private static final Random RNG = new Random();

    /** 可能的掉落：物品、最少数量、最多数量、概率 */
    private static final DropEntry[] POSSIBLE_DROPS = {
            new DropEntry(class_1802.field_8118, 1, 4, 0.55f),
            new DropEntry(class_1802.field_8675, 1, 6, 0.45f),
            new DropEntry(class_1802.field_8276, 1, 3, 0.40f),
            new DropEntry(class_1802.field_8600, 2, 8, 0.50f),
            new DropEntry(class_1802.field_8279, 1, 2, 0.35f),
            new DropEntry(class_1802.field_8387, 1, 1, 0.20f),
    };

    public DeprecatedChestBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    // ---------- 触发条件：踩踏 ----------
    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        // Returning on the client keeps block removal and item spawning on the server; once the
        // block is gone, standing there no longer triggers it.
        if (world.field_9236) return;
        // Only players trigger the crumble; other entities landing on the block do nothing.
        if (entity instanceof class_1657 player) {
            crumble(world, pos, state, player, true);
        }
    }

    // ---------- 触发条件：右键 ----------
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // The client returns the same result as the server path without doing any work.
        if (world.field_9236) return class_1269.field_5812;
        // This message passes true, while the messages in crumble pass false.
        player.method_7353(class_2561.method_43470("§8[废弃宝箱] §7这个箱子已经朽烂殆尽，一碰就碎……"), true);
        crumble(world, pos, state, player, false);
        return class_1269.field_5812;
    }

    // ---------- 核心碎裂逻辑 ----------
    private void crumble(class_1937 world, class_2338 pos, class_2680 state, class_1657 player, boolean stepped) {
        // 音效与粒子
        world.method_8396(null, pos, class_3417.field_14982, class_3419.field_15245, 0.6f, 0.5f);
        world.method_8396(null, pos, class_3417.field_15215, class_3419.field_15245, 1.0f, 0.8f);

        if (world instanceof class_3218 sw) {
            // Twelve particles centred on the block (each coordinate plus 0.5) with a spread of
            // 0.4 per axis and speed 0.05; the second call adds six more with tighter spread.
            sw.method_14199(class_2398.field_11203,
                    pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    12, 0.4, 0.4, 0.4, 0.05);
            sw.method_14199(class_2398.field_11246,
                    pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    6, 0.3, 0.3, 0.3, 0.02);
        }

        // 移除方块
        world.method_8650(pos, false);

        // 掉落材料
        List<class_1799> drops = rollDrops();
        // Each stack becomes its own item entity, offset horizontally by nextDouble*0.4-0.2, i.e.
        // within [-0.2, 0.2) of the centre.
        for (class_1799 stack : drops) {
            class_1542 itemEntity = new class_1542(world,
                    pos.method_10263() + 0.5 + RNG.nextDouble() * 0.4 - 0.2,
                    pos.method_10264() + 0.5,
                    pos.method_10260() + 0.5 + RNG.nextDouble() * 0.4 - 0.2,
                    stack);
            // Horizontal speed falls in [-0.1, 0.1) and upward speed in [0.2, 0.4), so the stacks
            // pop up and scatter.
            itemEntity.method_18800(RNG.nextDouble() * 0.2 - 0.1, 0.2 + RNG.nextDouble() * 0.2, RNG.nextDouble() * 0.2 - 0.1);
            world.method_8649(itemEntity);
        }

        if (!drops.isEmpty()) {
            player.method_7353(class_2561.method_43470("§8[废弃宝箱] §7从朽木碎屑中找到了一些东西……"), false);
        } else {
            player.method_7353(class_2561.method_43470("§8[废弃宝箱] §7什么都没剩下，只有一股霉味。"), false);
        }
    }

    private static List<class_1799> rollDrops() {
        List<class_1799> result = new ArrayList<>();
        for (DropEntry entry : POSSIBLE_DROPS) {
            // Each entry hits with its own chance; the chance of no drop at all is
            // 0.45*0.55*0.60*0.50*0.65*0.80, about 3.9%.
            if (RNG.nextFloat() < entry.chance) {
                // nextInt(max-min+1) gives 0..max-min, so for min 2 and max 8 the count is 2 to 8
                // inclusive; min equal to max gives exactly that count.
                int count = entry.minCount + RNG.nextInt(entry.maxCount - entry.minCount + 1);
                result.add(new class_1799(entry.item, count));
            }
        }
        return result;
    }

    private record DropEntry(class_1792 item, int minCount, int maxCount, float chance) {}
}
