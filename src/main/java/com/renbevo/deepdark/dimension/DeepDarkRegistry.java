package com.renbevo.deepdark.dimension;

/**
 * 深暗之域：注册维度
 */
public class DeepDarkRegistry {

    /** The world comes from data/renbevo/dimension/deep_dark_realm.json; nothing else is registered here. */
    public static void register() {
    }
}
