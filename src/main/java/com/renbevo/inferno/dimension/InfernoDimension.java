package com.renbevo.inferno.dimension;

import com.renbevo.world.dimension.DimensionHelper;

import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

/**
 * 炼狱界
 */
public class InfernoDimension {

    private static final class_5321<class_1937> INFERNO_KEY = DimensionHelper.key("inferno");

    public static boolean teleportPlayer(class_3222 player) {
        return DimensionHelper.teleport(player, INFERNO_KEY, "§4§l⚠ 炼狱界！ /wd inferno return 返回");
    }

    public static void teleportToOverworld(class_3222 player) {
        DimensionHelper.teleportToOverworld(player);
    }

    /**
     * The info text puts the danger in the terrain (lava sea, burning pillars, lava caves), which
     * this source does not generate, and gives no effect of its own, so there is nothing to apply.
     */
    public static void tickDangerEffects(class_3218 world) {
    }
}
