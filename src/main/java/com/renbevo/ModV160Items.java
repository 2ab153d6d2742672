/*
 * Nothing happens on calling its static register method, which is empty.
 */
package com.renbevo;

/**
 * v1.6.0物品
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ModV160Items {

    public static void register() {
    }
}
