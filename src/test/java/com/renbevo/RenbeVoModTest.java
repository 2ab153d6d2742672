/*
 * Runs the mod's entrypoints and reads back their log. The log must show the loading line and no
 * "失败" text, because each registration step logs that text when it fails. The test also checks
 * that chosen item ids and block ids under the "renbevo" namespace resolve in the registries.
 */
package com.renbevo;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 主模组入口：每个注册步骤都要成功，注册表里要有模组的方块和物品。
 */
class RenbeVoModTest {

    @Test
    void onInitializeRegistersEveryStepWithoutFailure() {
        // Runs the entrypoints and collects everything they log, which the checks below search.
        FabricLoaderImpl.runEntrypoints(false);
        String log = FabricLoaderImpl.entrypointLog();

        assertTrue(log.contains("加载中"), log);
        // 每个步骤失败时都记录“…注册失败”或“…失败”
        assertFalse(log.contains("失败"), log);

        for (String id : new String[] {"time_sword", "gun_pistol", "magnet_block", "deprecated_chest",
                "quantum_sword", "thor_hammer", "newbie_guide", "wooden_spear"}) {
            class_2960 key = new class_2960("renbevo", id);
            // The id is looked up and then reverse-looked-up. It only comes back equal when that
            // id was registered as its own entry.
            assertEquals(key, class_7923.field_41178.method_10221(class_7923.field_41178.method_10223(key)));
        }
        for (String id : new String[] {"magnet_block", "deprecated_chest", "remote_redstone_block", "trading_post"}) {
            class_2960 key = new class_2960("renbevo", id);
            assertEquals(key, class_7923.field_41175.method_10221(class_7923.field_41175.method_10223(key)));
        }
    }
}
