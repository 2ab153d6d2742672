/*
 * Sends a player into the world keyed renbevo:lingxiao and back to the overworld, passing both
 * moves and their chat text to DimensionHelper.
 */
package com.renbevo.world.dimension;

import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

/**
 * 凌霄幻域
 */
public class LingxiaoDimension {

    private static final class_5321<class_1937> LINGXIAO_KEY = DimensionHelper.key("lingxiao");

    /**
     * False when the server has no such world loaded.
     */
    public static boolean teleportPlayer(class_3222 player) {
        return DimensionHelper.teleport(player, LINGXIAO_KEY, "§e§l⚠ 凌霄幻域！ /wd lingxiao return 返回");
    }

    public static void teleportToOverworld(class_3222 player) {
        DimensionHelper.teleportToOverworld(player);
    }
}
