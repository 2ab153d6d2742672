/*
 * Empty static register hook; its call returns straight away.
 */
package com.renbevo;

/**
 * 超级钻石
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ModSuperDiamond {

    public static void register() {
    }
}
