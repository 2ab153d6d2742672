/*
 * Declares a static register method that returns without doing anything.
 */
package com.renbevo;

/**
 * 杂项物品
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ModMiscItems {

    public static void register() {
    }
}
