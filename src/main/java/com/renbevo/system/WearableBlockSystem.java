/*
 * register() is empty, so calling it hooks in nothing.
 */
package com.renbevo.system;

/**
 * 可穿戴方块系统
 */
public class WearableBlockSystem {

    public static void register() {
    }
}
