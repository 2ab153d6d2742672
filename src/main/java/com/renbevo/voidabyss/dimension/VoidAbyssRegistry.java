package com.renbevo.voidabyss.dimension;

/**
 * 虚空深渊
 */
public class VoidAbyssRegistry {

    /** The world comes from data/renbevo/dimension/void_abyss.json; nothing else is registered here. */
    public static void register() {
    }
}
