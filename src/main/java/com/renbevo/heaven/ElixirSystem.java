/*
 * register() has an empty body, so calling it hooks in nothing.
 */
package com.renbevo.heaven;

/**
 * 仙丹系统
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ElixirSystem {

    public static void register() {
    }
}
