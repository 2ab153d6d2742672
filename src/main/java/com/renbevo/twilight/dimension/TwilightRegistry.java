package com.renbevo.twilight.dimension;

/**
 * 暮光森林：注册维度
 */
public class TwilightRegistry {

    /** The world comes from data/renbevo/dimension/twilight.json; nothing else is registered here. */
    public static void register() {
    }
}
