/*
 * Holds one static register method whose empty body returns at once.
 */
package com.renbevo;

/**
 * v1.3.28物品
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ModV1328Items {

    public static void register() {
    }
}
