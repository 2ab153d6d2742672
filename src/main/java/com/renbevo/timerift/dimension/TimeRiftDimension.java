package com.renbevo.timerift.dimension;

import com.renbevo.world.dimension.DimensionHelper;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

/**
 * 时间裂缝
 */
public class TimeRiftDimension {

    private static final class_5321<class_1937> TIME_RIFT_KEY = DimensionHelper.key("time_rift");

    public static boolean teleportToTimeRift(class_3222 player) {
        return DimensionHelper.teleport(player, TIME_RIFT_KEY, "§9§l⚠ 时间裂缝！ /wd timerift return 返回");
    }

    public static void teleportToOverworld(class_3222 player) {
        DimensionHelper.teleportToOverworld(player);
    }

    /**
     * Called for every world; acts only in this one, by the info and help texts: constant wither;
     * every 10 s extreme speed or extreme slowness at random, plus blindness; every 30 s a wither
     * burst of random strength; below y 15 is the lava sea, which kills.
     */
    public static void tickDangerEffects(class_3218 world) {
        if (!world.method_27983().equals(TIME_RIFT_KEY)) return;
        long time = world.method_8510();
        for (class_3222 player : List.copyOf(world.method_18456())) {
            DimensionHelper.keepEffect(player, class_1294.field_5920, 0);
            if (time % 200 == 0) {
                // Level V lasts until the next roll; the blindness is brief.
                class_1291 effect = world.field_9229.method_43048(2) == 0 ? class_1294.field_5904 : class_1294.field_5909;
                player.method_6092(new class_1293(effect, 200, 4));
                player.method_6092(new class_1293(class_1294.field_5919, 60, 0));
            }
            if (time % 600 == 0) {
                player.method_6092(new class_1293(class_1294.field_5920, 100, 1 + world.field_9229.method_43048(3)));
            }
            if (player.method_23318() < 15) player.method_5768();
        }
    }
}
