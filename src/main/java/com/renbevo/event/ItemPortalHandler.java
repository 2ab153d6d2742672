/*
 * Calling register() leaves the game unchanged because its body is empty.
 */
package com.renbevo.event;

/**
 * 物品传送门激活处理器
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ItemPortalHandler {

    public static void register() {
    }
}
