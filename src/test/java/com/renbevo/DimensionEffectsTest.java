/*
 * Each test starts a new game, sends the player into a dimension by typing /wd with its name, runs
 * ticks and checks effects or deaths. Constant effects last 100 ticks and are given again once
 * gone, so checks come after 150 ticks, when each has been given again at least once. Results are
 * stored before the server stops and are asserted only afterwards, so a failed assertion never
 * leaves a server running.
 */
package com.renbevo;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3222;
import net.minecraft.server.StandInServer;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 各维度每刻的效果，按 /wd info 与 /wd help 的说明，只在本维度生效。
 */
class DimensionEffectsTest {

    private static StandInServer in(String dim) {
        StandInServer server = TestGame.start();
        server.type("/wd " + dim);
        return server;
    }

    @Test
    void voidAbyssKeepsPoisonAndWitherOnOnlyThere() {
        StandInServer server = in("voidabyss");
        class_3222 p = server.player();
        server.runTicks(150); // past the first 100-tick effects, so they were given again
        boolean there = p.method_6059(class_1294.field_5899) && p.method_6059(class_1294.field_5920);
        // After the return, another 150 ticks lets the last 100-tick effects run out, and none may
        // be given again outside the dimension.
        server.type("/wd voidabyss return");
        server.runTicks(150);
        boolean after = p.method_6059(class_1294.field_5899) || p.method_6059(class_1294.field_5920);
        server.stop();
        assertTrue(there);
        assertFalse(after);
    }

    @Test
    void hellRealmKeepsWeaknessOn() {
        // Weakness must still be on after 150 ticks, so it is given again once it ends.
        StandInServer server = in("hellrealm");
        server.runTicks(150);
        boolean weak = server.player().method_6059(class_1294.field_5911);
        server.stop();
        assertTrue(weak);
    }

    @Test
    void timeRiftWithersAlwaysRollsEvery10sAndBurstsEvery30s() {
        StandInServer server = in("timerift");
        class_3222 p = server.player();
        server.runTicks(150);
        // Wither is on from the start, before any timed roll.
        boolean witherBeforeRoll = p.method_6059(class_1294.field_5920);
        // No blindness, speed or slowness by tick 150, because the first 10-second roll has not
        // come yet.
        boolean rolledEarly = p.method_6059(class_1294.field_5919) || p.method_6059(class_1294.field_5904) || p.method_6059(class_1294.field_5909);
        server.runTicks(450); // world time 600: a 10 s roll and a 30 s burst
        boolean blind = p.method_6059(class_1294.field_5919);
        // Exactly one of speed and slowness must be on after the roll.
        boolean fastOrSlow = p.method_6059(class_1294.field_5904) != p.method_6059(class_1294.field_5909);
        // a level I wither is refused only while a stronger one (the burst) runs
        boolean burst = !p.method_6092(new class_1293(class_1294.field_5920, 100000, 0));
        server.stop();
        assertTrue(witherBeforeRoll);
        assertFalse(rolledEarly);
        assertTrue(blind && fastOrSlow && burst, blind + " " + fastOrSlow + " " + burst);
    }

    @Test
    void fallingTooLowKillsOnlyInItsOwnWorld() {
        // {typed after /wd, y, dies}: void and sky below the world's bottom (0 here), timerift y<15, hellrealm y<30
        Object[][] cases = {{"voidabyss", -1, true}, {"voidabyss", 0, false}, {"sky", -1, true}, {"sky", 0, false},
            {"timerift", 14, true}, {"timerift", 15, false}, {"hellrealm", 29, true}, {"hellrealm", 30, false},
            {"return", 0, false}};
        List<String> wrong = new ArrayList<>();
        for (Object[] c : cases) {
            StandInServer server = in((String) c[0]);
            class_3222 p = server.player();
            // The position is set directly, and one tick decides whether the player dies there.
            p.method_5814(0, (Integer) c[1], 0);
            server.tick();
            // Health 0 counts as dead. Each mismatch is collected so that every failing case shows
            // in one message.
            if ((p.method_6032() == 0) != (Boolean) c[2]) wrong.add(c[0] + " y=" + c[1]);
            server.stop();
        }
        assertEquals(List.of(), wrong);
    }
}
