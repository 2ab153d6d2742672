package com.renbevo.world.dimension;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * 维度传送与效果的共用步骤，做法同 WdCommand 对 deepdark/zombie 的处理
 */
public class DimensionHelper {

    /** World key under the "renbevo" namespace; the world comes from data/renbevo/dimension/<path>.json. */
    public static class_5321<class_1937> key(String path) {
        return class_5321.method_29179(class_7924.field_41223, new class_2960("renbevo", path));
    }

    /**
     * Returns false when the server has no such world, which WdCommand reports as not loaded.
     * Otherwise the player lands at 0, 64, 0 like deepdark and is told where they are.
     */
    public static boolean teleport(class_3222 player, class_5321<class_1937> key, String message) {
        class_3218 w = player.field_13995.method_3847(key);
        if (w == null) return false;
        player.method_14251(w, 0, 64, 0, 0, 0);
        player.method_7353(class_2561.method_43470(message), false);
        return true;
    }

    /** Lands one block above the world's spawn, as WdCommand's default return does. */
    public static void returnTo(class_3222 player, class_3218 world, String message) {
        class_2338 spawnPos = world.method_43126();
        player.method_14251(world,
            spawnPos.method_10263(), spawnPos.method_10264() + 1,
            spawnPos.method_10260(), 0, 0);
        player.method_7353(class_2561.method_43470(message), false);
    }

    public static void teleportToOverworld(class_3222 player) {
        returnTo(player, player.field_13995.method_30002(), "§a✓ 已返回主世界");
    }

    /** A "持续" (constant) effect: given again for 100 ticks whenever it has run out. */
    public static void keepEffect(class_3222 player, class_1291 effect, int amplifier) {
        if (!player.method_6059(effect)) player.method_6092(new class_1293(effect, 100, amplifier));
    }
}
