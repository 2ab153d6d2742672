/*
 * register() has an empty body, so no generator is registered.
 */
package com.renbevo.sky.dimension;

/**
 * 天之域：自定义区块生成器
 */
public class SkyChunkGenerator {

    public static void register() {
    }
}
