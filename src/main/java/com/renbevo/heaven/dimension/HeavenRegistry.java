package com.renbevo.heaven.dimension;

/**
 * 天庭
 */
public class HeavenRegistry {

    /** The world comes from data/renbevo/dimension/heaven.json; nothing else is registered here. */
    public static void register() {
    }
}
