/*
 * Holds an empty static register method, so the call is a no-op.
 */
package com.renbevo;

/**
 * 铜制装备
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ModCopperItems {

    public static void register() {
    }
}
