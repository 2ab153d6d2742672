/*
 * Receives a command dispatcher but adds no commands to it.
 */
package com.renbevo.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;

/**
 * v1.5.1 命令
 */
public class V151Commands {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
    }
}
