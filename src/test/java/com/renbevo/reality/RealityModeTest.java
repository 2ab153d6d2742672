/*
 * Checks reality mode end to end on a test server: a new player is handed a confirmation book a
 * few seconds after joining, typing yes enrols them, and from then on commands, per-tick survival
 * needs and gameplay changes act on them. Tests that need an enrolled player call enrolled(),
 * which waits for the book, types yes and drains the chat. MGR, fetched once for the whole class,
 * is only queried. Enrolment is also written to a file under the world directory, so it outlives a
 * restart. Each test stops its own server at the end.
 */
package com.renbevo.reality;

import com.renbevo.ModSpearItems;
import com.renbevo.ModV27Items;
import com.renbevo.TestGame;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.*;
import net.minecraft.server.StandInServer;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 现实模式：入服确认书、指令、每 tick 的生存需求，以及每个现实模式 mixin 在游戏里的效果。
 */
class RealityModeTest {
    private static final RealityModeManager MGR = RealityModeManager.getInstance();
    private static final class_1268 MAIN = class_1268.field_5808;

    /** The mod hands the book over 3 s after joining, from its own thread; the server ticks meanwhile. */
    private static void awaitBook(StandInServer s) throws InterruptedException {
        // Polls at most 200 rounds of 50 ms, about 10 seconds, ticking each round so the server
        // keeps running while the mod's delay passes; on timeout it returns silently and the later
        // assertions fail instead.
        for (int i = 0; i < 200 && !MGR.isPendingConfirm(s.player().method_5667()); i++) {
            Thread.sleep(50);
            s.tick();
        }
    }

    /**
     * Returns a server whose player is already enrolled and whose chat is empty.
     */
    private static StandInServer enrolled() throws InterruptedException {
        StandInServer s = TestGame.start();
        awaitBook(s);
        // The following said() drops the enrolment message, so tests start with nothing to read.
        s.type("yes");
        TestGame.said(s.player());
        return s;
    }

    /** Selects the hotbar slot holding that item, as the player does with the number keys. */
    private static void hold(class_3222 p, class_1792 item) {
        // Scans slots 8 down to 0 and selects every match, so the lowest matching slot wins; with
        // no match the selection stays as it was.
        for (int i = 8; i >= 0; i--) if (p.method_31548().method_5438(i).method_31574(item)) p.method_31548().field_7545 = i;
    }

    @Test
    void joiningGivesTheBookAndYesEnrols() throws Exception {
        StandInServer s = TestGame.start();
        class_3222 p = s.player();
        awaitBook(s);
        String prompt = TestGame.said(p);
        assertTrue(prompt.contains("在聊天框输入 §ayes§f 确认进入"), prompt);

        // Any answer but yes is refused with a reminder and leaves the player pending, which is
        // why the yes after it still enrols.
        s.type("no");
        assertEquals("§c[现实模式] §f请输入 §ayes§f 以确认进入，或关闭书本放弃。", TestGame.said(p));
        s.type("yes");
        String entered = TestGame.said(p);
        assertTrue(entered.contains("你已进入 §4现实模式") && entered.contains("3个水瓶"), entered);
        // Enrolment fixes the difficulty, checked again after the /difficulty attempt below.
        assertEquals(class_1267.field_5807, s.standInDifficulty);
        int water = 0, books = 0;
        // Counts across the 36 inventory slots: the bottles by item plus potion type, the book by
        // its title tag, so exactly 3 and 1 must turn up.
        for (int i = 0; i < 36; i++) {
            class_1799 stack = p.method_31548().method_5438(i);
            if (stack.method_31574(class_1802.field_8574) && class_1844.method_8063(stack) == class_1847.field_8991) water++;
            if (stack.method_31574(class_1802.field_8360) && "§6现实模式协议".equals(stack.method_7969().method_10558("title"))) books++;
        }
        assertEquals(3, water);
        assertEquals(1, books);
        Path file = s.method_27050(class_5218.field_24188).resolve("renbevo/reality_players.txt");
        // Enrolled players are stored one UUID per line.
        assertEquals(List.of(p.method_5667().toString()), Files.readAllLines(file));

        s.type("yes"); // no longer pending: plain chat
        assertEquals("<Player> yes", TestGame.said(p));
        s.type("/difficulty easy");
        assertTrue(TestGame.said(p).contains("§c[现实模式] §f此世界锁定了困难难度，无法更改！"));
        assertEquals(class_1267.field_5807, s.standInDifficulty);

        // The restart reuses the same directory, so the stored enrolment is read back and the
        // player is welcomed back without a new book.
        Path dir = s.method_3831().toPath();
        s.stop();
        s = StandInServer.start(dir, false);
        p = s.player();
        assertTrue(TestGame.said(p).contains("§4§l[现实模式] §c欢迎回来！现实模式规则持续生效中。"));
        s.type("/rs exit to creatve"); // an unknown word gives survival, and is echoed
        assertEquals("§a[现实] §f已退出现实模式，切换至 §ecreatve", TestGame.said(p));
        // The check that holds after exiting to creative in realityPlayerCommands is false here,
        // and the player's line is gone from the file.
        assertFalse(p.method_7337());
        assertEquals(List.of(), Files.readAllLines(file));
        s.stop();
    }

    @Test
    void commandsAnswerAPlayerOutsideRealityModeAndHostilesDoNotSpawn() {
        StandInServer s = TestGame.start();
        class_3222 p = s.player();
        TestGame.said(p);
        // /pn and /pb share one refusal text and /sj qr and /si btqr another, so each pair is
        // checked against its own wording.
        for (String command : List.of("/pn", "/pb")) {
            s.type(command);
            assertEquals("§c[现实] §f只有现实模式玩家才能使用此指令。", TestGame.said(p), command);
        }
        for (String command : List.of("/sj qr", "/si btqr")) {
            s.type(command);
            assertEquals("§c[现实] §f此指令仅限现实模式玩家使用。", TestGame.said(p), command);
        }
        s.type("/rs exit");
        assertEquals("§c[现实] §f你当前不在现实模式或调试模式中。", TestGame.said(p));
        // A wrong password grants neither debug mode nor the game mode checked below.
        s.type("/reg cmo wrong md");
        assertEquals("§c[调试] §f密码错误！", TestGame.said(p));
        assertFalse(p.method_7337() || MGR.isDebugMode(p.method_5667()));

        // natural spawns are filtered server-wide, with no reality player around
        class_3218 world = s.method_30002();
        // Calls the natural-spawn check directly: the anonymous subclass is refused and the other
        // entity type allowed, with no enrolled player present.
        assertFalse(world.standInSpawnNaturally(new class_1588(null, world) {}));
        assertTrue(world.standInSpawnNaturally(new class_1560(null, world)));
        s.stop();
    }

    @Test
    void helpFileHoldsTheBookRulesAndTheCommands() throws Exception {
        // Runs the mod's entrypoints, which write the help file into the config directory read
        // next.
        FabricLoaderImpl.runEntrypoints(false);
        String help = Files.readString(FabricLoader.getInstance().getConfigDir().resolve("renbevo-reality-help.txt"));
        for (String line : List.of("· 疾跑30s后强制减速\n", "在聊天框输入 yes 确认进入\n", "/pn\n", "/sj qr\n",
                "/reg cmo <password> md\n", "/rs exit\n", "/rs exit to <gamemode>\n")) {
            assertTrue(help.contains(line), line);
        }
        // The file is plain text, so no § formatting code may remain.
        assertFalse(help.contains("§"), help);
    }

    @Test
    void realityPlayerCommands() throws Exception {
        StandInServer s = enrolled();
        class_3222 p = s.player();
        s.type("/pn");
        // The first /pn counts 1 of the 2 allowed in the current cycle.
        assertEquals("§e[现实] §f排尿完成。(本周期已排尿 §a1§f/2 次)", TestGame.said(p));
        s.type("/pb");
        assertEquals("§e[现实] §f排便完成。", TestGame.said(p));

        s.type("/sj qr");
        assertEquals("§9[现实] §f你闭上眼睛，短暂地休息了一下……", TestGame.said(p));
        assertTrue(p.method_6059(class_1294.field_5919));
        assertFalse(p.method_6059(class_1294.field_5916)); // blindness brings no penalty
        s.tick(); // regeneration comes on the server thread, and with it the nausea penalty
        assertTrue(p.method_6059(class_1294.field_5924) && p.method_6059(class_1294.field_5916));

        s.type("/si btqr");
        assertEquals("§9[现实] §f你在白天强制入睡……", TestGame.said(p));
        assertTrue(p.method_6059(class_1294.field_5909));
        String woke = "";
        // Waking depends on real time as well as ticks, so the loop sleeps 50 ms and ticks up to
        // 200 times, gathering all chat until a wake-up line arrives; assertEquals then proves
        // nothing else was said meanwhile.
        for (int i = 0; i < 200 && !woke.contains("醒来"); i++) {
            Thread.sleep(50);
            s.tick();
            woke += TestGame.said(p);
        }
        assertEquals("§9[现实] §f你醒来了，感觉好多了。", woke);
        assertFalse(p.method_6059(class_1294.field_5909));

        s.type("/rs exit to creative");
        assertEquals("§a[现实] §f已退出现实模式，切换至 §ecreative", TestGame.said(p));
        // Exiting to creative changes the game mode and removes the player from the reality set.
        assertTrue(p.method_7337() && !MGR.isRealityPlayer(p.method_5667()));
        s.stop();
    }

    @Test
    void sprintingSwimmingAndFireTakeTheirToll() throws Exception {
        StandInServer s = enrolled();
        class_3222 p = s.player();
        class_3218 world = s.method_30002();
        p.method_5728(true);
        p.method_5639(100);
        // 600 ticks is the 30 seconds of sprinting after which the help file says speed is forced
        // down.
        s.runTicks(600);
        assertTrue(TestGame.said(p).contains("§e[现实] §f你疾跑太久了，需要休息一下！"));
        assertTrue(p.method_6059(class_1294.field_5909));

        // A block one above the feet, at eye level; after 10 ticks the vertical speed is held at
        // exactly -0.05, then the block is cleared.
        class_2338 eyes = p.method_24515().method_10084();
        world.method_8501(eyes, class_2246.field_10382.method_9564());
        s.runTicks(10);
        assertEquals(-0.05, p.method_18798().field_1351, 1e-9);
        world.method_8501(eyes, class_2246.field_10124.method_9564());

        // 600 + 10 + 589 = 1199 ticks since the fire began, so the player is alive now and dies on
        // the next tick, the 1200th.
        s.runTicks(589); // 1199 ticks on fire
        assertTrue(p.method_5805());
        s.tick();
        assertFalse(p.method_5805());
        s.stop();
    }

    @Test
    void thirstSleepAndBladderCatchUpOverADay() throws Exception {
        StandInServer s = enrolled();
        class_3222 p = s.player();
        // 6000 ticks bring the first thirst warning; 19000 more, 25000 in all, add severe thirst,
        // missed sleep and the bladder warning at once.
        s.runTicks(6000);
        assertTrue(TestGame.said(p).contains("§e[现实] §f你感到有些口渴，记得喝水！"));
        s.runTicks(19000);
        String late = TestGame.said(p);
        assertTrue(late.contains("你严重缺水") && late.contains("你已经太久没有睡觉了") && late.contains("你没有及时排尿"), late);

        p.method_7269(p.method_24515()); // lies down, and a hit wakes them at once
        p.method_5643(p.method_48923().method_48830(), 1.0f);
        assertFalse(p.method_6113());
        // Forty ticks after the interrupted sleep, thirst is still reported but the sleep warning
        // is not, so even a sleep cut short clears it.
        s.runTicks(40);
        String slept = TestGame.said(p);
        assertTrue(slept.contains("你严重缺水") && !slept.contains("太久没有睡觉"), slept);

        // Selects one of the bottles from the enrolment kit; 32 ticks finish the drink, and 40
        // ticks later no thirst warning is given.
        hold(p, class_1802.field_8574);
        s.use(MAIN);
        s.runTicks(32);
        assertTrue(TestGame.said(p).contains("§b[现实] §f你补充了水分，感觉好多了。"));
        s.runTicks(40);
        assertFalse(TestGame.said(p).contains("缺水"));

        // The block placed at the player's feet kills them within a single tick.
        s.method_30002().method_8501(p.method_24515(), class_2246.field_10164.method_9564());
        s.tick();
        assertFalse(p.method_5805());
        s.stop();
    }

    @Test
    void hotFoodBurnsAndOvereatingHurts() throws Exception {
        StandInServer s = enrolled();
        class_3222 p = s.player();
        // Feeds 40 into the hunger manager; ten ticks later the level read next has dropped below
        // 20, so the food below can be eaten.
        p.method_7344().method_7583(40.0f);
        s.runTicks(10);
        assertTrue(p.method_7344().method_7586() < 20);

        // The food arrives through standInTake rather than straight into the hand; eating it then
        // burns the player for 2, 20 to 18.
        new class_1719(new class_1799(class_1802.field_8176)).standInTake(p);
        hold(p, class_1802.field_8176);
        s.use(MAIN);
        s.runTicks(32);
        assertTrue(TestGame.said(p).contains("§c[现实] §f食物太烫了！你被烫伤了！"));
        assertTrue(p.method_5809());
        assertEquals(18.0f, p.method_6032());

        // Hunger is back at 20, so the next food is eaten while full; the test accepts either of
        // the two overeating messages.
        assertEquals(20, p.method_7344().method_7586());
        p.method_6122(MAIN, new class_1799(class_1802.field_8463)); // always edible, so eaten while full
        s.use(MAIN);
        s.runTicks(32);
        String full = TestGame.said(p);
        assertTrue(full.contains("§c[现实] §f你撑死了！吃东西要适量。") || full.contains("§e[现实] §f你吃得太多了，感到一阵恶心。"), full);
        s.stop();
    }

    @Test
    void fallsArrowsAndWeapons() throws Exception {
        StandInServer s = enrolled();
        class_3222 p = s.player();
        class_3218 world = s.method_30002();
        world.method_8501(new class_2338(0, 63, 0), class_2246.field_10161.method_9564());
        // The first move covers 7 blocks in the air and the second meets the block at y 63, so the
        // fall is 7 blocks.
        p.method_5814(0.5, 71, 0.5);
        p.method_5784(class_1313.field_6308, new class_243(0, -7, 0));
        p.method_5784(class_1313.field_6308, new class_243(0, -1, 0)); // lands: 4 damage
        assertTrue(TestGame.said(p).contains("§c[现实] §f你摔伤了腿，迟缓 2 级！"));
        assertTrue(p.method_6059(class_1294.field_5909));
        s.runTicks(20);

        // An arrow with no owner, flying along +x at 3 blocks a tick at y 65.7; scored as a head
        // hit, 6 × 2.5 = 15 against about 16 left after the fall, hence at most 2.
        class_1667 arrow = new class_1667(class_1299.field_6122, world);
        arrow.method_5814(-1.5, 65.7, 0.5);
        arrow.method_18800(3, 0, 0); // 6 damage
        world.method_8649(arrow);
        s.tick();
        assertTrue(TestGame.said(p).contains("§6[现实] §f你被箭射中了 §c头部 (×2.5 暴击！)"));
        assertTrue(p.method_6032() <= 2.0f, "" + p.method_6032());

        class_1588 mob = new class_1588(null, world) {};
        p.method_6122(MAIN, new class_1799(ModSpearItems.WOODEN_SPEAR));
        p.method_7324(mob);
        // A single hit from the wooden spear kills the mob.
        assertEquals(0.0f, mob.method_6032());

        class_1799 axe = new class_1799(class_1802.field_8475);
        p.method_6122(MAIN, axe);
        // Each of 30 hits must slow a new mob; with no hit spared the axe would reach 30 × 2 = 60
        // damage, so the check allows anything from 1 to 59.
        for (int i = 0; i < 30; i++) {
            mob = new class_1588(null, world) {};
            p.method_7324(mob);
            assertTrue(mob.method_6059(class_1294.field_5909));
        }
        assertTrue(axe.method_7919() > 0 && axe.method_7919() < 60, "" + axe.method_7919()); // 2 a hit, half spared
        s.stop();
    }

    @Test
    void jumpHungerAndArmour() throws Exception {
        StandInServer s = enrolled();
        class_3222 p = s.player();
        p.method_6043();
        // The jump's vertical speed is checked exactly, to within 1e-9.
        assertEquals(0.252, p.method_18798().field_1351, 1e-9);
        s.tick(); // the jump's 0.05 exhaustion counts as labour: 30 % more
        // 0.05 × 1.3 = 0.065.
        assertEquals(0.065f, p.method_7344().method_35219(), 1e-6);

        p.method_6122(MAIN, new class_1799(ModV27Items.ABYSS_HELMET));
        // Using armour from the hand brings a message and an effect.
        s.use(MAIN);
        assertTrue(TestGame.said(p).contains("§e[现实] §f你花时间穿上了盔甲……"));
        assertTrue(p.method_6059(class_1294.field_5909));

        // Capped at 100 ticks, so the loop cannot run on if the level never reaches 0.
        for (int i = 0; i < 100 && p.method_7344().method_7586() > 0; i++) { // 累到饥饿值见底
            p.method_7344().method_7583(40.0f);
            s.tick();
        }
        // Health is taken once hunger is empty, so the drop over the next 170 ticks can only come
        // from starving.
        float health = p.method_6032();
        s.runTicks(170); // 饥饿伤害照样会来，只是间隔加倍
        assertTrue(p.method_6032() < health, "" + p.method_6032());
        s.stop();
    }
}
