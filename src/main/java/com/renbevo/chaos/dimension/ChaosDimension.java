/*
 * Hands both trips for a server player to DimensionHelper: into the world keyed chaos, using a key
 * built once at class load and returning the helper's boolean, or back to the overworld.
 */
package com.renbevo.chaos.dimension;

import com.renbevo.world.dimension.DimensionHelper;

import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

/**
 * 混沌裂界
 */
public class ChaosDimension {

    private static final class_5321<class_1937> CHAOS_KEY = DimensionHelper.key("chaos");

    public static boolean teleportPlayer(class_3222 player) {
        return DimensionHelper.teleport(player, CHAOS_KEY, "§8§l⚠ 混沌裂界！ /wd chaos return 返回");
    }

    public static void teleportToOverworld(class_3222 player) {
        DimensionHelper.teleportToOverworld(player);
    }
}
