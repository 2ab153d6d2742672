/*
 * Holds a static register method whose body is empty.
 */
package com.renbevo.endrealm.dimension;

/**
 * 末界裂域：传送门
 */
public class EndRealmPortalHandler {

    public static void register() {
    }
}
