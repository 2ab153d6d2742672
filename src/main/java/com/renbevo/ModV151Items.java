/*
 * A static register entry point whose body is empty.
 */
package com.renbevo;

/**
 * v1.5.1物品
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ModV151Items {

    public static void register() {
    }
}
