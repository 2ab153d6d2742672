/*
 * An empty static register method makes up the whole class.
 */
package com.renbevo;

/**
 * v1.2.10物品
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ModV1210Items {

    public static void register() {
    }
}
