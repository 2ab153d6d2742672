package com.renbevo.voidabyss.dimension;

import com.renbevo.world.dimension.DimensionHelper;

import java.util.List;

import net.minecraft.class_1294;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

/**
 * 虚空深渊
 */
public class VoidAbyssDimension {

    private static final class_5321<class_1937> VOID_ABYSS_KEY = DimensionHelper.key("void_abyss");

    public static boolean teleportPlayer(class_3222 player) {
        return DimensionHelper.teleport(player, VOID_ABYSS_KEY, "§5§l⚠ 虚空深渊！ /wd voidabyss return 返回");
    }

    public static void teleportToOverworld(class_3222 player) {
        DimensionHelper.teleportToOverworld(player);
    }

    /**
     * Called for every world; acts only in this one. The rules are the info text's: "酸雾持续中毒+凋零"
     * (constant poison and wither) and "踩空即死" (falling below the world's bottom kills).
     */
    public static void tickDangerEffects(class_3218 world) {
        if (!world.method_27983().equals(VOID_ABYSS_KEY)) return;
        // A copy, since a killed player may leave the world's list.
        for (class_3222 player : List.copyOf(world.method_18456())) {
            DimensionHelper.keepEffect(player, class_1294.field_5899, 0);
            DimensionHelper.keepEffect(player, class_1294.field_5920, 0);
            if (player.method_23318() < world.method_31607()) player.method_5768();
        }
    }
}
