/*
 * register() does nothing, so no trade listeners exist after it runs.
 */
package com.renbevo.event;

/**
 * 傻子村民交易系统
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class DummyVillagerTradeHandler {

    public static void register() {
    }
}
