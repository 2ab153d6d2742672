/*
 * Each test starts the game as a client through TestGame.start(true), drives it with server ticks
 * and checks what the client entrypoint registered and drew. The helpers read the draw calls
 * recorded for the last frame. drawn gives their texts in order, drawnStarting finds the first
 * text with a prefix, and valueOf returns the entry drawn right after a gold "§6" label. press
 * clicks a key once and ticks. Every test starts and stops its own server.
 */
package com.renbevo;

import com.renbevo.client.GenericBipedRenderer;
import com.renbevo.client.GolemRenderer;
import com.renbevo.client.KeyBindings;
import com.renbevo.client.ParkourAssist;
import com.renbevo.client.SessionTimer;
import com.renbevo.system.PlaytimeTracker;

import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1308;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_418;
import net.minecraft.class_490;
import net.minecraft.class_5614;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import net.minecraft.client.StandInClient;
import net.minecraft.server.StandInServer;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 客户端：以客户端启动（TestGame.start(true)），客户端入口注册的 HUD、按键、计时、伤害指示与死亡画面。
 */
class ClientTest {

    /** 上一帧画出的全部文字。 */
    private static List<String> drawn() {
        // Draw calls can carry a null text, which drawnStarting guards against; here they are kept
        // in draw order.
        return StandInClient.frame().standInDrawn.stream().map(class_332.Drawn::text).collect(Collectors.toList());
    }

    /** 标签之后画出的数值。 */
    private static class_332.Drawn valueOf(String label) {
        List<class_332.Drawn> all = StandInClient.frame().standInDrawn;
        // Relies on each HUD value being the very next draw call after its label.
        return all.get(all.indexOf(drawnStarting("§6" + label)) + 1);
    }

    private static class_332.Drawn drawnStarting(String prefix) {
        return StandInClient.frame().standInDrawn.stream()
                .filter(d -> d.text() != null && d.text().startsWith(prefix)).findFirst().orElse(null);
    }

    /** 按下并松开一个键，再过一刻。 */
    private static void press(StandInServer server, class_304 key) {
        // The key is down and up again before the tick runs, so the tick sees a finished click
        // rather than a held key.
        key.standInSetPressed(true);
        key.standInSetPressed(false);
        server.tick();
    }

    @Test
    void clientEntrypointRunsWithoutFailureAndRegistersAll47Renderers() {
        StandInServer server = TestGame.start(true);
        server.stop();
        String log = FabricLoaderImpl.entrypointLog();
        // Only the log from the client's start message onward is checked, so earlier server-side
        // lines do not count.
        String client = log.substring(log.indexOf("客户端初始化中"));
        assertTrue(client.contains("客户端初始化完成"), client);
        // Any failure word or exception in that part of the log fails the test, and the message
        // shows the log.
        assertFalse(client.contains("失败") || client.contains("Exception"), client);

        // Exactly 47 entity renderer factories, with none under a null key.
        assertEquals(47, EntityRendererRegistry.standInFactories.size());
        assertFalse(EntityRendererRegistry.standInFactories.containsKey(null));
        Set<class_2960> textures = new HashSet<>();
        for (class_5617<?> factory : EntityRendererRegistry.standInFactories.values()) {
            // Each factory is built with an empty context, so renderers must not need anything
            // from it at creation.
            class_897<?> renderer = factory.create(new class_5617.class_5618());
            assertNotNull(renderer);
            // Textures are asked for with a null entity, so these two renderer kinds must give a
            // texture that does not depend on the entity.
            if (renderer instanceof GenericBipedRenderer<?> r) textures.add(r.method_3931(null));
            if (renderer instanceof GolemRenderer<?> r) textures.add(r.method_3931(null));
        }
        // The set removes duplicates: renderers that share a texture count once, which leaves 11.
        assertEquals(11, textures.size(), textures.toString());
        assertTrue(textures.contains(new class_2960("renbevo", "textures/entity/golem/netherite_golem.png")));
        // Exactly one block entity renderer factory.
        assertEquals(1, BlockEntityRendererRegistry.standInFactories.size());
        for (class_5614<?> factory : BlockEntityRendererRegistry.standInFactories.values()) {
            assertNotNull(factory.create(new class_5614.class_5615()));
        }
    }

    @Test
    void hudDrawsItsLinesAndTheHKeyHidesThem() {
        StandInServer server = TestGame.start(true);
        class_3222 player = server.player();
        // One tick draws a frame with the HUD lines.
        server.tick();
        List<String> lines = drawn();
        for (String label : List.of("■ FPS", "■ 现实时间", "■ 坐标", "■ 群系", "■ 时间", "■ 速度", "■ 饥饿", "■ 饱和", "■ 疲劳")) {
            assertTrue(lines.contains("§6" + label), label + " in " + lines);
        }
        // The value drawn after the hunger label starts green (ARGB 0xFF55FF55) while the bar is
        // full.
        assertEquals(0xFF55FF55, valueOf("■ 饥饿").color(), "full hunger bar is green");

        // 饥饿行的颜色随食物值变化（≤6 为红）
        while (player.method_7344().method_7586() > 6) {
            // Adds 40 exhaustion and then runs 10 ticks so it turns into lost food. The loop stops
            // at the first food value of 6 or lower, which need not be exactly 6.
            player.method_7344().method_7583(40.0f);
            server.runTicks(10);
        }
        // One more tick redraws the frame with the lowered food value.
        server.tick();
        class_332.Drawn hunger = valueOf("■ 饥饿");
        // The value text ends with the food count out of 20 in grey, for example " §75/20".
        assertTrue(hunger.text().endsWith(" §7" + player.method_7344().method_7586() + "/20"), hunger.text());
        assertEquals(0xFFFF5555, hunger.color());

        // The HUD key toggles: the first click hides every line and the second brings them back.
        press(server, KeyBindings.toggleHudKey);
        assertFalse(drawn().contains("§6■ FPS"), "H hides the HUD");
        press(server, KeyBindings.toggleHudKey);
        assertTrue(drawn().contains("§6■ FPS"), "H shows it again");
        server.stop();
    }

    @Test
    void sessionTimerRunsWhileJoinedAndTheInventoryShowsIt() throws Exception {
        StandInServer server = TestGame.start(true);
        // The timer is already running on joining, before any tick.
        assertTrue(SessionTimer.isRunning());
        class_310 client = class_310.method_1551();
        // Opens the inventory screen, where the session time is drawn; the HUD stays hidden while
        // it is open.
        client.method_1507(new class_490(client.field_1724));
        Field start = SessionTimer.class.getDeclaredField("startMs");
        start.setAccessible(true);
        // startMs is moved 3725000 ms into the past. That is 3725 s, or 1 h 2 min 5 s, which must
        // show as "1h 02m 05s".
        start.setLong(null, System.currentTimeMillis() - 3725000L);
        server.tick();
        List<String> texts = drawn();
        assertTrue(texts.contains("§6⏱ 本次游玩"), texts.toString());
        assertTrue(texts.contains("1h 02m 05s"), texts.toString());
        assertFalse(texts.contains("§6■ FPS"), "the HUD hides while a screen is open");
        // The frame's first draw call has the translucent dark colour 0xCC080810 (alpha 0xCC).
        assertEquals(0xCC080810, StandInClient.frame().standInDrawn.get(0).color());

        // 65000 ms is 1 min 5 s. Below an hour the hours part is left out, giving "1m 05s".
        start.setLong(null, System.currentTimeMillis() - 65000L);
        server.tick();
        assertTrue(drawn().contains("1m 05s"), drawn().toString());
        server.stop();
        // Stopping the server also stops the timer.
        assertFalse(SessionTimer.isRunning());
    }

    @Test
    void parkourKeysHopOnGroundAndClimbWallsUpToTheCap() {
        StandInServer server = TestGame.start(true);
        class_3222 player = server.player();
        // On the ground the hop key sets upward velocity to exactly 0.5.
        player.method_24830(true);
        press(server, ParkourAssist.hopKey);
        assertEquals(0.5, player.method_18798().field_1351, 1e-9, "hop from the ground");

        // In the air, with velocity zeroed, the hop key leaves the vertical speed at 0.
        player.method_24830(false);
        player.method_18799(class_243.field_1353);
        press(server, ParkourAssist.hopKey);
        assertEquals(0.0, player.method_18798().field_1351, 1e-9, "no hop in the air");

        // Sets the wall-contact flag that the climb needs, then holds the climb key for 20 ticks.
        player.field_5976 = true;
        ParkourAssist.climbKey.standInSetPressed(true);
        int pushes = 0;
        for (int i = 0; i < 20; i++) {
            // Velocity is zeroed before each tick, so a tick counts as a push only if the climb
            // set y velocity to exactly 0.2.
            player.method_18799(class_243.field_1353);
            server.tick();
            if (player.method_18798().field_1351 == 0.2) pushes++;
        }
        // 11 pushes of 0.2 add up to 2.2 blocks; after that the climb gives no more pushes until
        // the player lands.
        assertEquals(11, pushes, "the climb stops after about 2 blocks");
        // One tick on the ground resets the climb; back in the air with the key still held, the
        // next tick pushes again.
        player.method_24830(true);
        server.tick();
        player.method_24830(false);
        player.method_18799(class_243.field_1353);
        server.tick();
        assertEquals(0.2, player.method_18798().field_1351, 1e-9, "landing resets the climb");
        // Releases the key so nothing is left held when the server stops.
        ParkourAssist.climbKey.standInSetPressed(false);
        server.stop();
    }

    @Test
    void damageByThePlayerFloatsUpAndTheDayCountReachesTheHud() {
        StandInServer server = TestGame.start(true);
        class_3222 player = server.player();
        class_1308 golem = ModEntities.DIAMOND_GOLEM.method_5883(player.method_37908());
        player.method_37908().method_8649(golem);
        // This first hit uses a damage source that does not name the player, so no number may
        // float up.
        golem.method_5643(player.method_48923().method_48830(), 3.0f);
        server.tick();
        assertFalse(drawn().contains("-3.0"), "damage not by a player shows nothing");

        // This source is built with the player as both arguments; the indicator then starts with
        // the amount negated to one decimal, so 5.0 shows as "-5.0".
        golem.method_5643(player.method_48923().method_48811(player, player), 5.0f);
        server.tick();
        class_332.Drawn shown = drawnStarting("-5.0");
        assertNotNull(shown, drawn().toString());
        // Player damage is drawn red (0xFFFF5555).
        assertEquals(0xFFFF5555, shown.color());
        // 30 ticks later the indicator must be gone.
        server.runTicks(30);
        assertNull(drawnStarting("-5.0"), "gone after damageIndicatorDurationTicks");

        // The client's day count is reset to 0; within 20 ticks it is set to 1 again, and the HUD
        // shows a line ending in "第1天".
        PlaytimeTracker.clientDaysPlayed = 0;
        server.runTicks(20);
        assertEquals(1, PlaytimeTracker.clientDaysPlayed);
        assertTrue(drawn().stream().anyMatch(t -> t.endsWith("第1天")), drawn().toString());
        server.stop();
    }

    @Test
    void deathScreenShowsTheModsLabelsForNormalAndHardcore() {
        // Normal and hardcore deaths differ in title text, title height (y 40 versus 30) and both
        // button labels.
        assertDeathScreen(false, "你完犊子了", 40, "扶我起来再战300回合", "www心态崩了");
        assertDeathScreen(true, "你死透了", 30, "再去用你的灵魂去look下这个世界！", "难道你emo了吗？");
    }

    private static void assertDeathScreen(boolean hardcore, String title, int y, String first, String second) {
        StandInServer server = TestGame.start(true);
        // Hardcore is set before the death so the death screen is built in that mode.
        server.standInHardcore = hardcore;
        server.player().method_5768();
        server.tick();
        // The client's current screen must be the death screen, or the cast fails.
        class_418 screen = (class_418) class_310.method_1551().field_1755;
        // Button labels are read from the screen's child widgets in order.
        List<String> labels = screen.method_25396().stream()
                .map(w -> ((class_339) w).method_25369().getString()).collect(Collectors.toList());
        assertEquals(List.of(first, second), labels);
        List<class_332.Drawn> frame = StandInClient.frame().standInDrawn;
        // Only two texts are drawn: the title with "§4§l" codes, then the death message.
        assertEquals(2, frame.size(), "the death message follows the title");
        assertEquals("§4§l" + title, frame.get(0).text());
        assertEquals(y, frame.get(0).y1());
        assertEquals("Player died", frame.get(1).text());
        // A matrix-stack depth of 0 after drawing means every push during the render was popped.
        assertEquals(0, StandInClient.frame().method_51448().standInDepth);
        server.stop();
    }
}
