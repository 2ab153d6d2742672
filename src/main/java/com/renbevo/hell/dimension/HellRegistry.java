/*
 * register() is empty, so calling it creates or registers nothing.
 */
package com.renbevo.hell.dimension;

/**
 * 地狱维度
 */
public class HellRegistry {

    public static void register() {
    }
}
