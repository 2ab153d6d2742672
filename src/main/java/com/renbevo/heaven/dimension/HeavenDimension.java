package com.renbevo.heaven.dimension;

import com.renbevo.world.dimension.DimensionHelper;

import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

/**
 * 天庭 (Celestial Realm)
 */
public class HeavenDimension {

    private static final class_5321<class_1937> HEAVEN_KEY = DimensionHelper.key("heaven");

    public static boolean teleportPlayer(class_3222 player) {
        return DimensionHelper.teleport(player, HEAVEN_KEY, "§e§l⚠ 天庭！ /wd heaven return 返回");
    }

    public static void teleportToOverworld(class_3222 player) {
        DimensionHelper.teleportToOverworld(player);
    }

    /** 天庭祝福效果: no text in this source says what the blessing is, so nothing is applied. */
    public static void tickBlessEffects(class_3218 world) {
    }
}
