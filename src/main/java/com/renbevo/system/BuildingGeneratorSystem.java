package com.renbevo.system;

import com.renbevo.config.ModConfig;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

/**
 * 建筑生成系统
 * startBuild queues a building's blocks; tick(), called every server tick, places
 * ModConfig.getBuildingBlocksPerTick() of them a tick until the queue is empty.
 */
public class BuildingGeneratorSystem {

    public enum BuildingType { SMALL_HOUSE }

    private record Placement(class_1937 world, class_2338 pos, class_2680 state) {}

    private static final Deque<Placement> QUEUE = new ArrayDeque<>();

    /**
     * SMALL_HOUSE (新手小屋): a 5 x 5 oak-plank hut, 3 blocks high inside, with a doorway in its
     * north wall. Its floor is level with the ground under the player and its corner is 2 blocks
     * east and south of them, so the player is not walled in.
     */
    public static void startBuild(class_3222 player, BuildingType type) {
        class_1937 world = player.method_37908();
        class_2338 origin = player.method_24515().method_10069(2, -1, 2);
        class_2680 planks = class_2246.field_10161.method_9564();
        class_2680 air = class_2246.field_10124.method_9564();
        for (int y = 0; y <= 4; y++) {
            for (int x = 0; x < 5; x++) {
                for (int z = 0; z < 5; z++) {
                    boolean shell = y == 0 || y == 4 || x == 0 || x == 4 || z == 0 || z == 4;
                    boolean door = x == 2 && z == 0 && (y == 1 || y == 2);
                    QUEUE.add(new Placement(world, origin.method_10069(x, y, z), shell && !door ? planks : air));
                }
            }
        }
    }

    public static void tick() {
        for (int i = ModConfig.getBuildingBlocksPerTick(); i > 0 && !QUEUE.isEmpty(); i--) {
            Placement p = QUEUE.poll();
            p.world().method_8501(p.pos(), p.state());
        }
    }
}
