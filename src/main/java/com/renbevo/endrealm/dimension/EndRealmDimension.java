/*
 * Hands both trips for a server player to DimensionHelper: into the world keyed end_realm, with a
 * message naming the /wd endrealm return command, or back to the overworld.
 */
package com.renbevo.endrealm.dimension;

import com.renbevo.world.dimension.DimensionHelper;

import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

/**
 * 末界裂域 (End Realm)
 */
public class EndRealmDimension {

    private static final class_5321<class_1937> END_REALM_KEY = DimensionHelper.key("end_realm");

    public static boolean teleportPlayer(class_3222 player) {
        return DimensionHelper.teleport(player, END_REALM_KEY, "§5§l⚠ 末界裂域！ /wd endrealm return 返回");
    }

    public static void teleportToOverworld(class_3222 player) {
        DimensionHelper.teleportToOverworld(player);
    }
}
