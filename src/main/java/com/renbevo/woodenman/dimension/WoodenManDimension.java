/*
 * Thin wrapper over DimensionHelper for the wooden_man world. teleportPlayer moves a player there
 * with a warning naming the return command and returns DimensionHelper's boolean result.
 * teleportToOverworld brings the player back.
 */
package com.renbevo.woodenman.dimension;

import com.renbevo.world.dimension.DimensionHelper;

import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

/**
 * 木头人维度
 */
public class WoodenManDimension {

    private static final class_5321<class_1937> WOODEN_MAN_KEY = DimensionHelper.key("wooden_man");

    public static boolean teleportPlayer(class_3222 player) {
        return DimensionHelper.teleport(player, WOODEN_MAN_KEY, "§a§l⚠ 木头人维度！ /wd woodenman return 返回");
    }

    public static void teleportToOverworld(class_3222 player) {
        DimensionHelper.teleportToOverworld(player);
    }
}
