/*
 * The only method, register(), is empty and has no effect when called.
 */
package com.renbevo.event;

/**
 * 深暗之域传送门处理器
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class DeepDarkPortalHandler {

    public static void register() {
    }
}
