/*
 * tick(world) has an empty body, so nothing is generated per tick.
 */
package com.renbevo.system;

import net.minecraft.class_3218;

/**
 * 下界村庄生成系统
 */
public class NetherVillageGenerator {

    public static void tick(class_3218 world) {
    }
}
