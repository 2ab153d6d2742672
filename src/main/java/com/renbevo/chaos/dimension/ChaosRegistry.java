package com.renbevo.chaos.dimension;

/**
 * 混沌裂界：注册维度
 */
public class ChaosRegistry {

    /** The world comes from data/renbevo/dimension/chaos.json; nothing else is registered here. */
    public static void register() {
    }
}
