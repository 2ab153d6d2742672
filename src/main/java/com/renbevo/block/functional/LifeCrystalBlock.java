/*
 * Periodically grants regeneration and a small direct heal to players near the crystal, with a
 * stronger effect when more crystals sit nearby on the same layer. Placement schedules the first
 * tick after 40 ticks, and each tick reschedules another 40, with healNearbyPlayers doing the work
 * each time. method_9496 only spawns three particles near the block center, for display.
 */
package com.renbevo.block.functional;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

/**
 * 虹彩生命水晶——Rainbow Life Crystal
 *
 * 游戏性：放置后每2秒为周围8格内的玩家提供再生效果并少量回血。
 * 附近的生命水晶越多，再生效果等级越高。
 */
public class LifeCrystalBlock extends class_2248 {

    private static final int HEAL_RADIUS = 8;

    public LifeCrystalBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        for (int i = 0; i < 3; i++) {
            // (random - 0.5) * 0.8 spans -0.4 to 0.4, so the particles stay inside the block's own
            // space around its center.
            double px = pos.method_10263() + 0.5 + (random.method_43058() - 0.5) * 0.8;
            double py = pos.method_10264() + 0.5 + (random.method_43058() - 0.5) * 0.8;
            double pz = pos.method_10260() + 0.5 + (random.method_43058() - 0.5) * 0.8;
            world.method_8406(class_2398.field_11201, px, py, pz, 0, 0.03, 0);
        }
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        healNearbyPlayers(world, pos);
        // Rescheduling here keeps the 40-tick cycle alive; without it the effect would fire only
        // once after placement.
        world.method_39279(pos, this, 40); // 2秒一次
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        if (!world.field_9236) {
            ((class_3218) world).method_39279(pos, this, 40);
        }
    }

    private void healNearbyPlayers(class_3218 world, class_2338 pos) {
        // 统计同一高度9x9范围内的生命水晶数量（含自身），数量越多再生等级越高
        int crystalCount = 0;
        // The box from (-4,0,-4) to (4,0,4) covers 81 positions on the crystal's own layer,
        // including the crystal's own position.
        for (class_2338 bp : class_2338.method_10097(pos.method_10069(-4, 0, -4), pos.method_10069(4, 0, 4))) {
            if (world.method_8320(bp).method_26204() instanceof LifeCrystalBlock) crystalCount++;
        }
        // Examples: one crystal gives 0, two give 1, and three or more are capped at 2.
        int regenLevel = Math.min(crystalCount - 1, 2); // 1-3个水晶对应效果I-III

        class_238 box = class_238.method_30048(class_243.method_24953(pos), HEAL_RADIUS * 2, HEAL_RADIUS * 2, HEAL_RADIUS * 2);
        // The box is a cube of side 16 around the center; the filter keeps only players whose
        // squared distance is at most 64, a sphere of radius 8.
        List<class_1657> players = world.method_8390(class_1657.class, box,
                player -> player.method_5707(class_243.method_24953(pos)) <= HEAL_RADIUS * HEAL_RADIUS);

        for (class_1657 player : players) {
            // 赋予3秒再生效果，每2秒刷新一次以保持持续
            player.method_6092(new class_1293(class_1294.field_5924, 60, regenLevel, false, false));
            // 也直接小幅恢复
            if (player.method_6032() < player.method_6063()) {
                // The heal is applied only while health is below its maximum.
                player.method_6025(1.5f); // 0.75颗心，叠加再生效果恢复更多
            }
        }
    }
}
