/*
 * Tests the /wd command. It checks that each of the 14 names sends the player to its own world
 * under the "renbevo" namespace at 0, 64, 0. It also checks that info, the return commands, an
 * unloaded world, the list and help all reply as expected. The where helper turns the player's
 * world id and exact coordinates into one string, so position and world are compared together.
 */
package com.renbevo;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.StandInServer;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

/**
 * /wd：进入各维度、返回、未加载的维度、info/list/help。
 */
class WdCommandTest {

    /**
     * Every /wd dimension name that is tested. The first test checks that each one maps to a
     * different world.
     */
    private static final String[] DIMS = {"lingxiao", "chaos", "twilight", "sky", "deepdark", "inferno", "voidabyss",
            "timerift", "woodenman", "monstercity", "zombie", "endrealm", "hellrealm", "heaven"};

    private static String where(class_3222 p) {
        // Output looks like "renbevo:chaos 0.0 64.0 0.0", using the world id followed by the raw
        // x, y and z doubles.
        return p.method_37908().method_27983().method_29177() + " " + p.method_23317() + " " + p.method_23318() + " " + p.method_23321();
    }

    @Test
    void everyDimensionTakesThePlayerToItsOwnWorldAndHasInfo() {
        StandInServer server = TestGame.start();
        class_3222 p = server.player();
        Set<String> worlds = new HashSet<>();
        List<String> wrong = new ArrayList<>();
        for (String dim : DIMS) {
            TestGame.said(p);
            server.type("/wd " + dim);
            String reply = TestGame.said(p);
            worlds.add(where(p));
            server.type("/wd " + dim + " info");
            String info = TestGame.said(p);
            // A dimension counts as wrong unless all of these hold: it is in the renbevo
            // namespace, the player is at exactly 0, 64, 0, and both the entry reply and the info
            // reply name that dimension's return command.
            if (!where(p).startsWith("renbevo:") || !where(p).endsWith(" 0.0 64.0 0.0")
                    || !reply.contains("/wd " + dim + " return") || !info.contains("/wd " + dim + " return")) {
                wrong.add(dim + ": " + where(p) + " | " + reply + " | " + info);
            }
        }
        server.stop();
        assertEquals(List.of(), wrong);
        // Fourteen distinct strings means no two names share a world.
        assertEquals(DIMS.length, worlds.size(), worlds.toString());
    }

    @Test
    void dimensionsAndTheirReturnsAsAtTheStart() {
        // Returns land at y = 65 in the world they go back to. hellrealm returns to the nether,
        // and a plain "/wd return" also works from voidabyss.
        String[][] steps = {
            {"/wd chaos", "renbevo:chaos 0.0 64.0 0.0 §8§l⚠ 混沌裂界！ /wd chaos return 返回"},
            {"/wd chaos return", "minecraft:overworld 0.0 65.0 0.0 §a✓ 已返回主世界"},
            {"/wd hellrealm", "renbevo:hell_realm 0.0 64.0 0.0 §8§l⚠ 地府！ /wd hellrealm return 返回下界"},
            {"/wd hellrealm return", "minecraft:the_nether 0.0 65.0 0.0 §a✓ 已返回下界"},
            {"/wd zombie", "renbevo:zombie_world 0.0 64.0 0.0 §c§l⚠ 僵尸维度！生存50天才能离开！ /wd zombie return 强制返回"},
            {"/wd zombie return", "minecraft:overworld 0.0 65.0 0.0 §a✓ 已返回主世界"},
            {"/wd voidabyss", "renbevo:void_abyss 0.0 64.0 0.0 §5§l⚠ 虚空深渊！ /wd voidabyss return 返回"},
            {"/wd return", "minecraft:overworld 0.0 65.0 0.0 §a✓ 已返回主世界"}};
        StandInServer server = TestGame.start();
        class_3222 p = server.player();
        TestGame.said(p);
        List<String> want = new ArrayList<>(), got = new ArrayList<>();
        for (String[] step : steps) {
            server.type(step[0]);
            want.add(step[0] + " -> " + step[1]);
            got.add(step[0] + " -> " + where(p) + " " + TestGame.said(p));
        }
        server.stop();
        assertEquals(want, got);
    }

    @Test
    void aDimensionWhoseWorldIsNotLoadedSaysSo() {
        StandInServer server = TestGame.start();
        class_3222 p = server.player();
        // chaos goes through its dimension class, zombie through WdCommand's own lookup
        for (String path : new String[] {"chaos", "zombie_world"}) {
            // Removes the loaded worlds for chaos and zombie_world so that both commands meet a
            // missing world.
            server.standInWorlds().remove(class_5321.method_29179(class_7924.field_41223, new class_2960("renbevo", path)));
        }
        TestGame.said(p);
        server.type("/wd chaos");
        server.type("/wd zombie");
        String reply = TestGame.said(p);
        String at = where(p);
        server.stop();
        assertEquals("§c✗ chaos 维度未加载，请重启服务器\n§c✗ zombie 维度未加载，请重启服务器", reply);
        // The player has not moved from the starting spot at 0.5, 64, 0.5.
        assertEquals("minecraft:overworld 0.5 64.0 0.5", at);
    }

    @Test
    void listAndHelp() {
        StandInServer server = TestGame.start();
        class_3222 p = server.player();
        TestGame.said(p);
        server.type("/wd");
        String list = TestGame.said(p);
        server.type("/wd help");
        String help = TestGame.said(p);
        server.stop();
        // The trailing space makes each name match as a whole word, so a name that merely prefixes
        // another cannot pass by accident.
        for (String dim : DIMS) assertTrue(list.contains("/wd " + dim + " "), dim);
        assertTrue(help.startsWith("§6§l══ 维度玩法指南 ══") && help.contains("§7 /wd zombie\n"), help);
    }
}
