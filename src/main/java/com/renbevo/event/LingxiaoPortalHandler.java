/*
 * register() is empty; it can be called any number of times harmlessly.
 */
package com.renbevo.event;

/**
 * 凌霄幻域传送门处理器
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class LingxiaoPortalHandler {

    public static void register() {
    }
}
