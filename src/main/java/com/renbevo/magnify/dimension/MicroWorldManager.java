/*
 * register() is empty, so calling it sets up no world.
 */
package com.renbevo.magnify.dimension;

/**
 * 微观世界维度
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class MicroWorldManager {

    public static void register() {
    }
}
