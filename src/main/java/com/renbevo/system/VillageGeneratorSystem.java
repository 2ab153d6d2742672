/*
 * markServerReady and tickVillageGeneration have empty bodies, so calling them changes no state.
 */
package com.renbevo.system;

import net.minecraft.class_3218;

/**
 * 村庄生成系统
 */
public class VillageGeneratorSystem {

    public static void markServerReady() {
    }

    public static void tickVillageGeneration(class_3218 world) {
    }
}
