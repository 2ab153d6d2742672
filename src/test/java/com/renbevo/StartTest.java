/*
 * Starts a server as TestGame does, types chat commands as the player and checks the reply text.
 * /wd list must mention at least the lingxiao and zombie dimensions, and an unknown command must
 * return the standard parser error.
 */
package com.renbevo;

import net.minecraft.server.StandInServer;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 启动：服务器、本地玩家和命令注册，与 README 的启动方式相同。
 */
class StartTest {

    @Test
    void playerTypesWdListAndGetsTheList() {
        StandInServer server = TestGame.start();
        // Drops the join messages so that reply holds only the answer to the command.
        TestGame.said(server.player());
        server.type("/wd list");
        String reply = TestGame.said(server.player());
        server.stop();
        assertTrue(reply.contains("/wd lingxiao"), reply);
        assertTrue(reply.contains("/wd zombie"), reply);
    }

    @Test
    void unknownCommandGivesTheError() {
        StandInServer server = TestGame.start();
        TestGame.said(server.player());
        server.type("/nosuchcommand");
        String reply = TestGame.said(server.player());
        server.stop();
        assertTrue(reply.contains("Unknown or incomplete command"), reply);
    }
}
