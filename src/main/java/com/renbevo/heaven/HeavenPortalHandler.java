/*
 * register() has an empty body and attaches no portal behaviour.
 */
package com.renbevo.heaven;

/**
 * 天庭：传送门
 */
public class HeavenPortalHandler {

    public static void register() {
    }
}
