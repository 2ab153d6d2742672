package com.renbevo.command;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

/**
 * 注册命令
 */
public class ModCommands {

    /**
     * Called once during init. The commands go in through the callback, which runs whenever a
     * command dispatcher is built, as RenbeVoMod does for V151Commands and RealityCommands.
     */
    public static void registerCommands() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            WdCommand.register(dispatcher);
            GuideCommand.register(dispatcher);
            ModCommandsBookCommand.register(dispatcher);
        });
    }
}
