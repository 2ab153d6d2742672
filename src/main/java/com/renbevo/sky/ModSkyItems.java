/*
 * register() is empty; calling it registers no items.
 */
package com.renbevo.sky;

/**
 * 天之域物品
 */
public class ModSkyItems {

    public static void register() {
    }
}
