/*
 * register() has an empty body; calling it changes no game state.
 */
package com.renbevo.hellrealm.dimension;

/**
 * 地府：传送门
 */
public class HellRealmPortalHandler {

    public static void register() {
    }
}
