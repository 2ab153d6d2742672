package com.renbevo.event;

/**
 * 玩家事件处理器
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class PlayerEventHandler {

    public static void register() {
    }
}
