/*
 * Thin wrapper over DimensionHelper for the twilight world. teleportPlayer sends a player there
 * with a warning naming the return command and passes on DimensionHelper's boolean result.
 * teleportToOverworld sends the player back.
 */
package com.renbevo.twilight.dimension;

import com.renbevo.world.dimension.DimensionHelper;

import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

/**
 * 暮光森林
 */
public class TwilightDimension {

    private static final class_5321<class_1937> TWILIGHT_KEY = DimensionHelper.key("twilight");

    public static boolean teleportPlayer(class_3222 player) {
        return DimensionHelper.teleport(player, TWILIGHT_KEY, "§5§l⚠ 暮光森林！ /wd twilight return 返回");
    }

    public static void teleportToOverworld(class_3222 player) {
        DimensionHelper.teleportToOverworld(player);
    }
}
