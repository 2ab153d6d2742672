/*
 * register() has no body, so no milking behaviour is hooked in.
 */
package com.renbevo.event;

/**
 * 生物奶事件处理器
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class MobMilkEventHandler {

    public static void register() {
    }
}
