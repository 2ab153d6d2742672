package com.renbevo.inferno.dimension;

/**
 * 炼狱界维度
 */
public class InfernoRegistry {

    /** The world comes from data/renbevo/dimension/inferno.json; nothing else is registered here. */
    public static void register() {
    }
}
