/*
 * register() has an empty body; calling it attaches nothing to any event.
 */
package com.renbevo.event;

/**
 * 混沌裂界传送门处理器
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ChaosPortalHandler {

    public static void register() {
    }
}
