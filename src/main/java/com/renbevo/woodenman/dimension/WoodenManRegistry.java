package com.renbevo.woodenman.dimension;

/**
 * 木头人维度：注册维度
 */
public class WoodenManRegistry {

    /** The world comes from data/renbevo/dimension/wooden_man.json; nothing else is registered here. */
    public static void register() {
    }
}
