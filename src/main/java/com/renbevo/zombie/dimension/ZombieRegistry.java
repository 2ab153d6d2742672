package com.renbevo.zombie.dimension;

/**
 * 僵尸维度：注册维度
 */
public class ZombieRegistry {

    /** The world comes from data/renbevo/dimension/zombie_world.json; nothing else is registered here. */
    public static void register() {
    }
}
