/*
 * Consists of a static register method with no statements in it.
 */
package com.renbevo;

/**
 * v1.4.4b物品
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ModV144NewItems {

    public static void register() {
    }
}
