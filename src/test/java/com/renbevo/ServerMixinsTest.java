/*
 * Covers two server mixins. One restores an over-stacked slot in creative mode after a later,
 * smaller update to that slot arrives. The other sets a trade's use count back to zero when a
 * villager restocks. Each test stops the server in a finally block, so a failed assertion still
 * shuts it down.
 */
package com.renbevo;

import com.renbevo.ModV26Items;

import net.minecraft.class_1299;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1914;
import net.minecraft.class_1934;
import net.minecraft.class_2873;
import net.minecraft.class_3222;
import net.minecraft.server.StandInServer;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 服务端的两个 mixin：创造模式超量堆叠的恢复，村民补货时交易次数清零。
 */
class ServerMixinsTest {

    @Test
    void creativeOverStackedSlotIsRestoredAfterALaterSmallerUpdate() {
        StandInServer server = TestGame.start();
        try {
            class_3222 p = server.player();
            // Sets the game mode that the over-stack rule applies to. The test name says this is
            // creative mode.
            p.method_7336(class_1934.field_9220);
            // Two updates for slot 3 are sent, first with 5 swords and then with 1. After one tick
            // the slot must still hold 5, so the smaller update did not shrink the stack.
            p.field_13987.method_12070(new class_2873(3, new class_1799(ModV26Items.CUSTOM_DAMAGE_SWORD, 5)));
            p.field_13987.method_12070(new class_2873(3, new class_1799(ModV26Items.CUSTOM_DAMAGE_SWORD, 1)));
            server.tick();
            assertEquals(5, p.method_31548().method_5438(3).method_7947());
        } finally {
            server.stop();
        }
    }

    @Test
    void restockResetsEveryTrade() {
        StandInServer server = TestGame.start();
        try {
            // A new villager gets a new, empty offer added directly to its trade list.
            class_1646 villager = new class_1646(class_1299.field_6077, server.method_30002());
            class_1914 offer = new class_1914();
            villager.method_8264().add(offer);
            // Uses the offer once so that its count starts above zero before the restock.
            offer.method_8244();
            villager.method_19182();
            // After the restock the use count is 0, whatever it was before.
            assertEquals(0, offer.method_8249());
        } finally {
            server.stop();
        }
    }
}
