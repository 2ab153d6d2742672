/*
 * Tests two items through right-clicks with a sneak flag and an off-hand stack. The filter adds
 * the off-hand item when sneaking, refuses duplicates and a tenth entry, lists its entries when
 * not sneaking, and clears when sneaking with an empty off hand. The observer binds a block on a
 * sneaking use-on-block. Each later use reports the initial state, then no change, then a change
 * when the block is swapped. Each test gets a new server and a cleared chat, and the server is
 * stopped afterwards.
 */
package com.renbevo.item;

import com.renbevo.ModItems;
import com.renbevo.TestGame;
import com.renbevo.item.gun.GunType;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.StandInServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 可编程物品过滤器（编辑列表）和量子观测器（绑定方块、检测变化）。
 */
class FilterAndObserverTest {
    private StandInServer server;
    private class_3222 p;

    @BeforeEach
    void start() {
        server = TestGame.start();
        p = server.player();
        TestGame.said(p);
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    private void offHand(class_1799 stack) {
        p.method_6122(class_1268.field_5810, stack);
    }

    /**
     * Right-clicks with the main hand and returns only the chat produced by that click.
     */
    private String use() {
        server.use(class_1268.field_5808);
        return TestGame.said(p);
    }

    @Test
    void filterAddsOffHandItemsUpToNineListsAndClears() {
        p.method_6122(class_1268.field_5808, new class_1799(ModItems.PROGRAMMABLE_FILTER));
        assertEquals("§7过滤器为空（副手持物品+Shift右键添加）", use());
        p.method_5660(true);
        offHand(new class_1799(class_1802.field_8477));
        // Adding reports the item's translation key. The list shown later uses the registry id
        // instead.
        assertEquals("§a+ 添加过滤: §eitem.minecraft.diamond", use());
        assertEquals("§7该物品已在过滤器中", use());
        // Eight gun items are added on top of the diamond, which reaches the limit of nine
        // entries.
        for (int i = 0; i < 8; i++) {
            offHand(new class_1799(class_7923.field_41178.method_10223(new class_2960("renbevo", "gun_" + GunType.values()[i].id))));
            use();
        }
        offHand(new class_1799(class_1802.field_8620));
        assertEquals("§c过滤器已满（最多9种）", use());

        p.method_5660(false);
        String list = use();
        // The list is numbered in the order items were added, with the diamond first and the first
        // gun type second.
        assertTrue(list.startsWith("§6§l🔽 过滤列表 (9/9):\n  §71. §eminecraft:diamond\n  §72. §erenbevo:gun_pistol"), list);
        p.method_5660(true);
        offHand(class_1799.field_8037);
        // Sneaking with an empty off hand clears the filter instead of adding to it.
        assertEquals("§7过滤器已清空", use());
        p.method_5660(false);
        assertEquals("§7过滤器为空（副手持物品+Shift右键添加）", use());
    }

    @Test
    void observerBindsABlockAndReportsItsChanges() {
        p.method_6122(class_1268.field_5808, new class_1799(ModItems.QUANTUM_OBSERVER));
        // With no bound block, using the observer in the air gives the failing result along with
        // the hint.
        assertEquals(class_1269.field_5814, server.use(class_1268.field_5808));
        assertEquals("§9🔭 未绑定目标！Shift+右键方块绑定", TestGame.said(p));

        class_2338 pos = new class_2338(0, 63, 3);
        p.method_37908().method_8501(pos, class_2246.field_10085.method_9564());
        // A use-on-block without sneaking does not bind and returns a different result from the
        // binding case.
        assertEquals(class_1269.field_5811, server.useOnBlock(pos, class_2350.field_11036)); // 不潜行：不绑定
        p.method_5660(true);
        assertEquals(class_1269.field_5812, server.useOnBlock(pos, class_2350.field_11036));
        assertEquals("§9🔭 绑定观测: 0,63,3 — block.minecraft.iron_block", TestGame.said(p));
        p.method_5660(false);
        // The first use after binding records and reports the starting block.
        assertEquals("§9🔭 初始状态: §eblock.minecraft.iron_block", use());
        assertEquals("§a🔭 无变化 — block.minecraft.iron_block", use());
        p.method_37908().method_8501(pos, class_2246.field_10205.method_9564());
        // After the block is swapped, the next use reports the change with its position and new
        // block. The use after that compares against the new block and reports no change.
        assertEquals("§c🔭 §l状态已改变！\n§7位置: 0,63,3\n§7方块: §eblock.minecraft.gold_block", use());
        assertEquals("§a🔭 无变化 — block.minecraft.gold_block", use());
    }
}
