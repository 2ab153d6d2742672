/*
 * register() is empty, so calling it hooks no portal logic into the game.
 */
package com.renbevo.event;

/**
 * 天之域传送门处理器
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class SkyPortalHandler {

    public static void register() {
    }
}
