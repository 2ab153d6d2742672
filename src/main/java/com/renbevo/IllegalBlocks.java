/*
 * Its single static initialize hook has an empty body and does nothing.
 */
package com.renbevo;

/**
 * 违规方块
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class IllegalBlocks {

    public static void initialize() {
    }
}
