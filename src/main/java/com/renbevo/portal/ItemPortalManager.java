/*
 * register() has an empty body, so no portal logic is attached.
 */
package com.renbevo.portal;

/**
 * 物品传送门
 * 内容不在此源码中，此调用不注册任何东西。
 */
public class ItemPortalManager {

    public static void register() {
    }
}
