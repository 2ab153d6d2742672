/*
 * A single static register method with an empty body, so it is a no-op.
 */
package com.renbevo;

/**
 * 铁轨
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ModRails {

    public static void register() {
    }
}
