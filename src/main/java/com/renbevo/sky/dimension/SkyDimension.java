package com.renbevo.sky.dimension;

import com.renbevo.world.dimension.DimensionHelper;

import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

/**
 * 天之域：浮空岛屿
 */
public class SkyDimension {

    /** RenbeVoMod compares each world's key with this one before calling handleFallThroughVoid. */
    public static final class_5321<class_1937> SKY_WORLD_KEY = DimensionHelper.key("sky");

    public static boolean teleportPlayer(class_3222 player) {
        return DimensionHelper.teleport(player, SKY_WORLD_KEY, "§b§l⚠ 天之域！ /wd sky return 返回");
    }

    public static void teleportToOverworld(class_3222 player) {
        DimensionHelper.teleportToOverworld(player);
    }

    /** "踩空即死": a player who falls below the bottom of the world dies. */
    public static void handleFallThroughVoid(class_3222 player) {
        if (player.method_23318() < player.method_37908().method_31607()) player.method_5768();
    }
}
