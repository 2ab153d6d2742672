/*
 * Gathers experience orbs near the block every 40 ticks and hands their combined value to one
 * nearby player. Placement starts the timer, and each tick runs collectXP and reschedules.
 * totalCollected is a static running sum shared by every XPBoosterBlock, and the use handler
 * reports it.
 */
package com.renbevo.block.functional;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1303;
import net.minecraft.class_1309;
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

/** Rainbow XP Booster — collects nearby experience orbs every 2 seconds and gives them to the nearest player. */
public class XPBoosterBlock extends class_2248 {

    private static final int RADIUS = 6;
    /**
     * Because it is static, it is not stored with any block or world and starts at 0 when the
     * class is initialized.
     */
    private static int totalCollected = 0;

    public XPBoosterBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        world.method_8406(class_2398.field_11225,
                pos.method_10263() + 0.5, pos.method_10264() + 1.1, pos.method_10260() + 0.5,
                0.2, 0.8, 0.2);
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        collectXP(world, pos);
        world.method_39279(pos, this, 40);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        if (!world.field_9236) {
            ((class_3218) world).method_39279(pos, this, 40);
        }
    }

    private void collectXP(class_3218 world, class_2338 pos) {
        class_238 box = class_238.method_30048(class_243.method_24953(pos), RADIUS * 2, RADIUS * 2, RADIUS * 2);
        // Orbs come from a 12-block cube and are filtered to a sphere of radius 6 by squared
        // distance, at most 36.
        List<class_1303> orbs = world.method_8390(class_1303.class, box,
                e -> e.method_5707(class_243.method_24953(pos)) <= RADIUS * RADIUS);
        // Returning early skips the player search when there is nothing to collect.
        if (orbs.isEmpty()) return;
        // The player search uses radius 12, twice the orb radius.
        class_1657 nearest = world.method_18459(pos.method_10263(), pos.method_10264(), pos.method_10260(), RADIUS * 2, false);
        // With no player in reach, the orbs stay where they are.
        if (nearest == null) return;
        // Each orb adds its value and is removed in the same loop, so the player receives one
        // combined amount; orbs worth 3, 7 and 1 give 11.
        int total = 0;
        for (class_1303 orb : orbs) {
            total += orb.method_5919();
            orb.method_31472();
        }
        // The sum goes into the shared static total whichever block collected it.
        totalCollected += total;
        nearest.method_7255(total);
        world.method_8396(null, pos, class_3417.field_14627, class_3419.field_15245, 0.5f, 1.2f);
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                              class_1268 hand, class_3965 hit) {
        if (world.field_9236) return class_1269.field_5812;
        // Reports the shared static total, not what this block alone has gathered.
        player.method_7353(class_2561.method_43470("§a✦ 经验虹吸器已运行 — 本次游戏共收集 §e" + totalCollected + "§a 点经验"), true);
        return class_1269.field_5812;
    }
}
