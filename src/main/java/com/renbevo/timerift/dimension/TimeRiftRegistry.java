package com.renbevo.timerift.dimension;

/**
 * 时间裂缝维度
 */
public class TimeRiftRegistry {

    /** The world comes from data/renbevo/dimension/time_rift.json; nothing else is registered here. */
    public static void register() {
    }
}
