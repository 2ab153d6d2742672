/*
 * register() is empty; no portal listeners are attached by it.
 */
package com.renbevo.event;

/**
 * 僵尸维度传送门处理器
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ZombiePortalHandler {

    public static void register() {
    }
}
