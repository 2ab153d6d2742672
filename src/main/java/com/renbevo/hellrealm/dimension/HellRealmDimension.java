package com.renbevo.hellrealm.dimension;

import com.renbevo.world.dimension.DimensionHelper;

import java.util.List;

import net.minecraft.class_1294;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

/**
 * 地府 (Hell Realm)，下界附属维度
 */
public class HellRealmDimension {

    private static final class_5321<class_1937> HELL_REALM_KEY = DimensionHelper.key("hell_realm");

    public static boolean teleportPlayer(class_3222 player) {
        return DimensionHelper.teleport(player, HELL_REALM_KEY, "§8§l⚠ 地府！ /wd hellrealm return 返回下界");
    }

    /** The return goes to the Nether, one block above its spawn. */
    public static void teleportToNether(class_3222 player) {
        DimensionHelper.returnTo(player, player.field_13995.method_3847(class_1937.field_25180), "§a✓ 已返回下界");
    }

    /**
     * Called for every world; acts only in this one, by the info text: "持续阴气虚弱效果" (constant
     * weakness) and "y<30坠入熔岩海即死" (below y 30 is the lava sea, which kills).
     */
    public static void tickDangerEffects(class_3218 world) {
        if (!world.method_27983().equals(HELL_REALM_KEY)) return;
        for (class_3222 player : List.copyOf(world.method_18456())) {
            DimensionHelper.keepEffect(player, class_1294.field_5911, 0);
            if (player.method_23318() < 30) player.method_5768();
        }
    }
}
