/*
 * register() has an empty body, so calling it at startup adds no listeners.
 */
package com.renbevo.event;

/**
 * 基岩掉落处理器
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class BedrockDropHandler {

    public static void register() {
    }
}
