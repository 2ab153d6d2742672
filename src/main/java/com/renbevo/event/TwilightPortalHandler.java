/*
 * register() has an empty body and changes nothing when called.
 */
package com.renbevo.event;

/**
 * 暮光森林传送门处理器
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class TwilightPortalHandler {

    public static void register() {
    }
}
