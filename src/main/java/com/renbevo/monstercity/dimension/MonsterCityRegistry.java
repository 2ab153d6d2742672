package com.renbevo.monstercity.dimension;

import com.renbevo.world.dimension.DimensionHelper;

import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

/**
 * 怪物之城
 */
public class MonsterCityRegistry {

    private static final class_5321<class_1937> MONSTER_CITY_KEY = DimensionHelper.key("monster_city");

    /** The world comes from data/renbevo/dimension/monster_city.json; nothing else is registered. */
    public static void register() {
    }

    /** Null when the server has no such world. */
    public static class_3218 getWorld(MinecraftServer server) {
        return server.method_3847(MONSTER_CITY_KEY);
    }
}
