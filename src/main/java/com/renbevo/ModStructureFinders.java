/*
 * Contains just an empty static register method, which has no effect when called.
 */
package com.renbevo;

/**
 * 结构寻找物品
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ModStructureFinders {

    public static void register() {
    }
}
