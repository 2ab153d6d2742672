/*
 * The whole class is one static register method with no statements.
 */
package com.renbevo;

/**
 * v1.3.17物品
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ModV1317Items {

    public static void register() {
    }
}
