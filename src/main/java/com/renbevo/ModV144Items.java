/*
 * Static register here is empty and returns without side effects.
 */
package com.renbevo;

/**
 * v1.4.4物品
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ModV144Items {

    public static void register() {
    }
}
