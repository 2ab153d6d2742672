package com.renbevo.heaven;

/**
 * 仙丹系统
 * The heaven info text gives the rule (three elixirs within 1000 ticks is lethal poison), but
 * nothing in this source reports a player eating, so nothing is registered.
 */
public class ElixirSystem {

    public static void register() {
    }
}
