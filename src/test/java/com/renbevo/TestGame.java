/*
 * Test helper that starts a server in a new temporary game directory under "target" and reads,
 * then clears, the chat a player has received. Tests call said once after starting so that later
 * calls return only the reply to the next step.
 */
package com.renbevo;

import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.StandInServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;

/**
 * 测试用：在一个新的游戏目录里启动替身服务器（和 README 的启动方式相同）。
 */
public final class TestGame {
    private TestGame() {}

    public static StandInServer start(boolean client) {
        try {
            // createTempDirectory needs its parent folder to exist, so "target" is created first.
            // This does nothing if it already exists.
            Files.createDirectories(Path.of("target"));
            return StandInServer.start(Files.createTempDirectory(Path.of("target"), "game"), client);
        } catch (IOException e) {
            // Rethrown as unchecked so that callers and lambdas do not have to declare
            // IOException.
            throw new UncheckedIOException(e);
        }
    }

    public static StandInServer start() {
        return start(false);
    }

    /** 玩家收到的全部消息，并清空，便于只看下一步的回复。 */
    public static String said(class_3222 player) {
        // Messages are joined with "\n" in arrival order. With no messages the result is an empty
        // string.
        String all = player.standInMessages.stream().map(class_2561::getString).collect(Collectors.joining("\n"));
        // Clearing the list is what makes the next call return only newer messages.
        player.standInMessages.clear();
        return all;
    }
}
