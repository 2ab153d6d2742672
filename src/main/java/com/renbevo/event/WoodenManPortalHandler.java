/*
 * Calling register() does nothing, since the method body is empty.
 */
package com.renbevo.event;

/**
 * 木头人维度传送门处理器
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class WoodenManPortalHandler {

    public static void register() {
    }
}
