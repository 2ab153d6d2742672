/*
 * Each test gets a new server from start and loses it in stop. Blocks are placed by having the
 * player use the block item on a planks floor, so the block's placement hook runs; the test then
 * ticks and checks chat, inventories, entities and effects. A call to TestGame.said whose result
 * is ignored empties the player's earlier chat, so the next call sees only new text; start does
 * this once.
 */
package com.renbevo;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1263;
import net.minecraft.class_1294;
import net.minecraft.class_1303;
import net.minecraft.class_1313;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.StandInServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.stream.IntStream;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 功能方块与废弃宝箱：玩家放置、踩上、右键，服务器按 tick 运行。玩家站在 (0.5, 64, 0.5)。
 */
class FunctionalBlockTest {
    private StandInServer server;
    private class_3222 player;
    private class_3218 world;

    @BeforeEach
    void start() {
        server = TestGame.start();
        player = server.player();
        world = (class_3218) player.method_37908();
        TestGame.said(player);
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    /** 在 floor 放一块木板，玩家手持方块物品点它的顶面放上去（onPlaced 由此触发）；返回放下的位置。 */
    private class_2338 place(class_1792 item, int x, int y, int z) {
        // The floor goes one block below the target, and its UP face is used, so the block lands
        // at (x, y, z), which is the position returned.
        class_2338 floor = new class_2338(x, y - 1, z);
        world.method_8501(floor, class_2246.field_10161.method_9564());
        player.method_6122(class_1268.field_5808, new class_1799(item));
        server.useOnBlock(floor, class_2350.field_11036);
        return floor.method_10084();
    }

    @Test
    void deprecatedChestCrumblesUnderThePlayerButNotUnderAnItem() {
        class_2338 pos = new class_2338(0, 63, 0);
        // Set directly, so no placement hook runs for this chest.
        world.method_8501(pos, ModV26Items.DEPRECATED_CHEST.method_9564());
        // An item resting on top for 20 ticks must leave the chest standing.
        class_1542 dropped = new class_1542(world, 0.5, 64.5, 0.5, new class_1799(class_1802.field_8600));
        world.method_8649(dropped);
        server.runTicks(20);
        assertTrue(world.method_8320(pos).method_27852(ModV26Items.DEPRECATED_CHEST));
        // The item is removed and a tick passes, so the next contact comes only from the player.
        dropped.method_31472();
        server.tick();

        // Moving the player down 0.1 onto the chest breaks it during the move itself, before any
        // tick.
        player.method_5784(class_1313.field_6308, new class_243(0, -0.1, 0));
        assertTrue(world.method_8320(pos).method_26215());
        // Drops are looked for in a 2-block box around the chest's centre.
        List<class_1542> drops = world.method_8390(class_1542.class, class_238.method_30048(class_243.method_24953(pos), 2, 2, 2), e -> true);
        String said = TestGame.said(player);
        // The message depends on whether anything dropped: an empty box gives the musty text.
        assertEquals(drops.isEmpty() ? "§8[废弃宝箱] §7什么都没剩下，只有一股霉味。" : "§8[废弃宝箱] §7从朽木碎屑中找到了一些东西……", said);
        for (class_1542 drop : drops) {
            // Each drop holds 1 to 8 items and was thrown upward at 0.2 or more.
            assertTrue(drop.method_6983().method_7947() >= 1 && drop.method_6983().method_7947() <= 8);
            assertTrue(drop.method_18798().field_1351 >= 0.2);
        }
    }

    @Test
    void deprecatedChestCrumblesOnRightClick() {
        class_2338 pos = new class_2338(3, 64, 0);
        world.method_8501(pos, ModV26Items.DEPRECATED_CHEST.method_9564());
        // Using the block from the north face returns field_5812 and removes the chest.
        assertEquals(class_1269.field_5812, server.useOnBlock(pos, class_2350.field_11043));
        assertTrue(world.method_8320(pos).method_26215());
        // Two chat lines joined by a newline; only the first is fixed.
        assertTrue(TestGame.said(player).startsWith("§8[废弃宝箱] §7这个箱子已经朽烂殆尽，一碰就碎……\n§8[废弃宝箱] §7"));
    }

    @Test
    void autoSorterMergesNeighbourInventoriesOnRightClickAndEveryFiveSeconds() {
        class_2338 pos = place(ModFunctionalBlocks.AUTO_SORTER_BLOCK_ITEM, 3, 64, 0);
        class_1799[] slots = {new class_1799(class_1802.field_8600, 50), new class_1799(class_1802.field_8276, 1),
                new class_1799(class_1802.field_8600, 40), new class_1799(class_1802.field_8600, 10)};
        // The chest sits on top of the sorter and shares the slots array, so the test sees the
        // sorter's changes directly.
        world.standInBlockEntities.put(pos.method_10084(), new Chest(pos.method_10084(), slots));
        server.useOnBlock(pos, class_2350.field_11036);
        // 50, 40 and 10 of one item in slots 0, 2 and 3 make 100, which packs into 36 and 64 in
        // slots 2 and 3 and empties slot 0. The different item in slot 1 stays at 1.
        assertEquals("§e📦 整理完成！合并了 3 组物品堆", TestGame.said(player));
        assertEquals(List.of(0, 1, 36, 64), List.of(slots[0].method_7947(), slots[1].method_7947(),
                slots[2].method_7947(), slots[3].method_7947()));

        // Slot 1 is replaced with 4 more of the sorted item to see the timed sort move it.
        slots[1] = new class_1799(class_1802.field_8600, 4); // 放置后第 100 tick 自动整理一次
        server.runTicks(99);
        assertEquals(4, slots[1].method_7947());
        // Nothing moves on tick 99; on tick 100 slot 1 empties into slot 2, so 36 + 4 = 40.
        server.tick();
        assertEquals(0, slots[1].method_7947());
        assertEquals(40, slots[2].method_7947());
    }

    @Test
    void lifeCrystalsRegenerateNearbyPlayersStrongerWhenGrouped() {
        // From health 10, one crystal gives regeneration at amplifier 0 and health 11.5 after 40
        // ticks.
        player.method_6033(10);
        place(ModFunctionalBlocks.LIFE_CRYSTAL_BLOCK_ITEM, 3, 64, 0);
        server.runTicks(40);
        assertEquals(0, player.standInAmplifier(class_1294.field_5924));
        assertEquals(11.5f, player.method_6032());

        place(ModFunctionalBlocks.LIFE_CRYSTAL_BLOCK_ITEM, 4, 64, 0);
        // Effects are cleared, so the amplifier read next comes from the two crystals alone; two
        // crystals give amplifier 1.
        player.method_6012();
        server.runTicks(40);
        assertEquals(1, player.standInAmplifier(class_1294.field_5924));

        player.method_5814(20.5, 64, 0.5); // 8 格以外
        player.method_6012();
        server.runTicks(40);
        // At x 20.5, about 17 blocks from the crystals, no regeneration is given again, and the
        // amplifier reads -1.
        assertEquals(-1, player.standInAmplifier(class_1294.field_5924));
    }

    @Test
    void magnetPullsDropsAboveItAndHandsThemOverOnRightClick() {
        class_2338 pos = place(ModFunctionalBlocks.MAGNET_BLOCK_ITEM, 3, 64, 0);
        // Using the magnet with nothing to pick up still returns field_5812, and no chat is sent.
        assertEquals(class_1269.field_5812, server.useOnBlock(pos, class_2350.field_11036));
        assertEquals("", TestGame.said(player)); // 没有可捡的：不出声

        // Planks from x 4 to 8 carry the drop at y 65 toward the magnet; after 200 ticks it must
        // be within 0.5 of x 3.5, the magnet's centre.
        for (int x = 4; x <= 8; x++) world.method_8501(new class_2338(x, 64, 0), class_2246.field_10161.method_9564());
        class_1542 drop = new class_1542(world, 8.5, 65, 0.5, new class_1799(class_1802.field_8600, 5));
        world.method_8649(drop);
        server.runTicks(200);
        assertTrue(Math.abs(drop.method_23317() - 3.5) < 0.5, "x=" + drop.method_23317());

        TestGame.said(player);
        server.useOnBlock(pos, class_2350.field_11036);
        // Using the magnet again hands over the one pulled stack: the entity is removed and one of
        // the player's slots 0–35 holds all 5 items.
        assertEquals("§a🧲 捡起 1 组物品", TestGame.said(player));
        assertTrue(drop.method_31481());
        assertTrue(IntStream.range(0, 36).mapToObj(player.method_31548()::method_5438)
                .anyMatch(s -> s.method_31574(class_1802.field_8600) && s.method_7947() == 5));
    }

    @Test
    void timeDilationGrowsCropsAboveItBeetrootsIncluded() {
        class_2338 pos = place(ModFunctionalBlocks.TIME_DILATION_BLOCK_ITEM, 3, 64, 0);
        class_2338 wheat = pos.method_10069(-1, 1, 0), beetroots = pos.method_10069(1, 1, 0);
        world.method_8501(wheat, class_2246.field_10293.method_9564());
        world.method_8501(beetroots, class_2246.field_10341.method_9564());
        // 8000 ticks, or 400 s, for the crops one block up and one to each side of the block.
        server.runTicks(20 * 400);
        assertTrue(((class_2302) class_2246.field_10293).method_9829(world.method_8320(wheat)) > 0);
        assertTrue(((class_2302) class_2246.field_10341).method_9829(world.method_8320(beetroots)) > 0);

        TestGame.said(player);
        server.useOnBlock(pos, class_2350.field_11036);
        // Using the block reports the 5x5 growth area.
        assertEquals("§a⏩ 时间膨胀器运行中 — 周围5x5作物加速生长", TestGame.said(player));
    }

    @Test
    void xpBoosterCollectsOrbsForTheNearestPlayer() {
        class_2338 pos = place(ModFunctionalBlocks.XP_BOOSTER_BLOCK_ITEM, 3, 64, 0);
        world.method_8501(new class_2338(5, 64, 0), class_2246.field_10161.method_9564());
        class_1303 orb = new class_1303(world, 5.5, 65, 0.5, 7);
        world.method_8649(orb);
        // With the player 20 blocks away the orb stays where it is.
        player.method_5814(3.5, 64, 20.5); // 离方块 20 格：经验球留在原地
        server.runTicks(40);
        assertFalse(orb.method_31481());
        player.method_5814(0.5, 64, 0.5);
        server.runTicks(40);
        assertTrue(orb.method_31481());
        // Back near the block, the orb is absorbed, and field_7495 holds its 7 points.
        assertEquals(7, player.field_7495);

        TestGame.said(player); // 入服 3 秒后的指南书消息
        server.useOnBlock(pos, class_2350.field_11036);
        // Any collected total is accepted.
        assertTrue(TestGame.said(player).matches("§a✦ 经验虹吸器已运行 — 本次游戏共收集 §e\\d+§a 点经验"));
    }

    /** 相邻的容器方块实体（箱子）。 */
    private static final class Chest extends class_2586 implements class_1263 {
        /**
         * Holds the caller's own array, so changes show up in the test's slots and the test's
         * changes show up here.
         */
        private final class_1799[] slots;

        Chest(class_2338 pos, class_1799[] slots) {
            // Built with a null type and state; only the inventory methods below are used.
            super(null, pos, null);
            this.slots = slots;
        }

        public int method_5439() { return slots.length; }
        public class_1799 method_5438(int slot) { return slots[slot]; }
        public void method_5447(int slot, class_1799 stack) { slots[slot] = stack; }
    }
}
