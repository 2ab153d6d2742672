/*
 * Tests the first-join delivery (guide book, starter house, /new hint), its per-world receipt and
 * disable files, and the guide commands /guide, /omega26, /help and /modcommands. Each test starts
 * a server in a fresh directory, clears the player's chat with TestGame.said, then runs ticks or
 * types commands. It checks the chat text, the inventory and the world blocks. The helpers book
 * and page find a titled book in the player's main inventory and read one of its pages as plain
 * text.
 */
package com.renbevo;

import com.google.gson.JsonParser;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2499;
import net.minecraft.class_3222;
import net.minecraft.server.StandInServer;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.IntStream;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 首次入服（指南书、新手小屋、/new 提示）与指南类命令：/guide、/omega26、/help、/modcommands。
 */
class GuideTest {

    /** 背包里第一本标题为 title 的成书，没有则为 null。 */
    private static class_1799 book(class_3222 player, String title) {
        // Only slots 0 to 35 are scanned, so the first match in slot order wins. When two
        // identical books stack, the caller gets one stack with a larger count.
        for (int i = 0; i < 36; i++) {
            class_1799 s = player.method_31548().method_5438(i);
            // A stack is matched by both its item and its "title" tag. Calling equals on title
            // means a stack whose title tag is absent simply does not match.
            if (s.method_31574(class_1802.field_8360) && title.equals(s.method_7969().method_10558("title"))) return s;
        }
        return null;
    }

    /** 书页的纯文本（页里存的是 {"text":...} JSON）。 */
    private static String page(class_1799 book, int i) {
        // The pages are read as a list of string tags (tag type 8), so the index i must be below
        // the list's size.
        class_2499 pages = book.method_7969().method_10554("pages", 8);
        // Each page holds a JSON object, and only its "text" field is returned. Colour codes like
        // § stay inside the returned string.
        return JsonParser.parseString(pages.method_10608(i)).getAsJsonObject().get("text").getAsString();
    }

    @Test
    void newPlayerGetsBookHouseAndHintsOnceAndASecondStartGivesNoSecondBook() throws Exception {
        // The directory is kept in a variable because the second start later in this test must
        // reuse the same world to see the receipt file.
        Path dir = Files.createTempDirectory(Path.of("target"), "game");
        StandInServer server = StandInServer.start(dir, false);
        class_3222 p = server.player();
        // Clears the startup chat so that later said() calls hold only what followed.
        TestGame.said(p);
        server.runTicks(40);
        assertNull(book(p, "快速指南书"));
        // At 40 ticks the book must still be missing. It must be there by 60, so the delivery
        // cannot come early.
        server.runTicks(20); // 加入后 60 tick（3 秒）
        assertTrue(TestGame.said(p).contains("欢迎! 已获得 §6【快速指南书】"));
        assertNotNull(book(p, "快速指南书"));

        // The house and the hint arrive from another thread, so a wall-clock wait is needed here.
        // Running ticks alone would not deliver them.
        Thread.sleep(2500); // 小屋和 /new 提示在 2 秒后由其他线程交给服务器线程
        class_2338 at = p.method_24515();
        // The spawn position is read before this tick because the house offsets below are taken
        // from it.
        server.tick();
        String said = TestGame.said(p);
        assertTrue(said.contains("BlockSmith88的模组世界") && said.contains("免费生成了一座新手小屋"), said);
        assertTrue(said.contains("输入 §b/new §e开启每日冒险引导"), said);
        // 小屋在之后的 tick 里每 tick 放 buildingBlocksPerTick（50）块：地板先放，屋顶最后
        class_2338 floor = at.method_10069(2, -1, 2), roof = at.method_10069(2, 3, 2);
        // Right after the hint tick, the floor block two blocks over and one down is placed, but
        // the roof three blocks up is not yet.
        assertSame(class_2246.field_10161, p.method_37908().method_8320(floor).method_26204());
        assertSame(class_2246.field_10124, p.method_37908().method_8320(roof).method_26204());
        server.runTicks(2);
        assertSame(class_2246.field_10161, p.method_37908().method_8320(roof).method_26204());
        server.stop();
        // After the stop, the receipt file holds exactly one line: the player's UUID string.
        assertEquals(List.of(p.method_5667().toString()),
                Files.readAllLines(dir.resolve("world/renbevo/guide_received.txt")));

        // This restarts on the same directory. The receipt from the first run must suppress the
        // book and the house, but the /new hint is still shown.
        server = StandInServer.start(dir, false);
        p = server.player();
        server.runTicks(60);
        Thread.sleep(2500);
        server.tick();
        String again = TestGame.said(p);
        server.stop();
        assertNull(book(p, "快速指南书"));
        assertFalse(again.contains("快速指南书") || again.contains("新手小屋"), again);
        assertTrue(again.contains("/new §e开启每日冒险引导"), again);
    }

    @Test
    void disableFileStopsTheJoinBook() throws Exception {
        Path dir = Files.createTempDirectory(Path.of("target"), "game");
        Files.createDirectories(dir.resolve("world/renbevo"));
        // An empty disable file in the world's data folder is enough to stop the join delivery.
        Files.writeString(dir.resolve("world/renbevo/disable_guide_book.txt"), "");
        StandInServer server = StandInServer.start(dir, false);
        server.runTicks(60);
        server.stop();
        assertNull(book(server.player(), "快速指南书"));
        // Because no book was given, no receipt file is written either.
        assertFalse(Files.exists(dir.resolve("world/renbevo/guide_received.txt")));
    }

    @Test
    void guideCommandsGiveTheQuickGuideBookFromTheHelpTexts() {
        StandInServer server = TestGame.start();
        class_3222 p = server.player();
        TestGame.said(p);
        // All three aliases must give the same book and the same help line.
        for (String cmd : new String[] {"/guide", "/guidebook", "/book"}) {
            server.type(cmd);
            String said = TestGame.said(p);
            assertTrue(said.contains("已获得 §6【快速指南书】") && said.contains("§b/modcommands §7(命令大全)"), cmd + said);
        }
        class_1799 book = book(p, "快速指南书");
        server.stop();
        assertTrue(page(book, 0).startsWith("§6§l══ CoreTweaker127 Mod v1.4.4 ══\n§e§l📚 指南书命令"), page(book, 0));
        // Joins the plain text of every page with newlines, using the page count from the "pages"
        // list, so the assertion can search the whole book.
        String all = String.join("\n", IntStream.range(0, book.method_7969().method_10554("pages", 8).size())
                .mapToObj(i -> page(book, i)).toList());
        assertTrue(all.contains("§6  放大镜右键方块/生物进入微观世界 → /microreturn 返回"), all); // /wd help 的末行
    }

    @Test
    void omega26GivesTheManualAndRightClickReadsTheFullGuide() {
        StandInServer server = TestGame.start();
        class_3222 p = server.player();
        TestGame.said(p);
        server.type("/newbiepack");
        server.type("/omega26");
        assertTrue(TestGame.said(p).contains("已获得 §6《操作手册·Ω-26》"));
        // After /newbiepack has run, the manual given by /omega26 is expected in slot 1.
        assertSame(ModV26Items.NEWBIE_GUIDE, p.method_31548().method_5438(1).method_7909());
        server.use(class_1268.field_5808);
        String read = TestGame.said(p);
        server.stop();
        assertTrue(read.contains("§b  /guide §7——获取快速指南书") && read.contains("§6§l══ 维度玩法指南 ══"), read);
    }

    @Test
    void helpPrintsItsFourPages() {
        StandInServer server = TestGame.start();
        class_3222 p = server.player();
        TestGame.said(p);
        server.type("/help");
        // The raw message list is kept here, not joined, so each line can be checked by its index.
        List<String> said = p.standInMessages.stream().map(t -> t.getString()).toList();
        server.stop();
        assertEquals("§6§l══ CoreTweaker127 Mod v1.4.4 帮助 (共4页) ══", said.get(0));
        // Ten lines are expected in total: the header at index 0, a section header at 7, a rule of
        // 29 dashes at 8 and the footer at 9.
        assertEquals(10, said.size(), String.join("\n", said));
        assertTrue(said.get(7).startsWith("§6§l══ 红石科技物品 ══"), said.get(7));
        assertEquals("§8" + "─".repeat(29), said.get(8));
        assertEquals("§e输入 §b/guide §e获取详细指南书 | §b/dimensions §e查看维度总览", said.get(9));
    }

    @Test
    void modcommandsBookPagesHaveRealLineBreaks() {
        StandInServer server = TestGame.start();
        class_3222 p = server.player();
        TestGame.said(p);
        server.type("/modcommands");
        server.type("/allcommands");
        String said = TestGame.said(p);
        server.stop();
        assertEquals("§a已获得 §6【模组命令大全】§a！\n§a已获得 §6【模组命令大全】§a！", said);
        class_1799 book = book(p, "模组命令大全");
        // /modcommands and /allcommands give the same book, and the two end up as one stack of 2.
        assertEquals(2, book.method_7947());
        assertEquals(19, book.method_7969().method_10554("pages", 8).size());
        assertTrue(page(book, 0).startsWith("§l§6【模组命令大全】§r\n\n§e基础命令:\n§b/guide §7- 获取指南书\n"), page(book, 0));
        // No page may contain a backslash, which shows the line breaks were stored as real
        // newlines and not as escaped text.
        for (int i = 0; i < 19; i++) assertFalse(page(book, i).contains("\\"), page(book, i));
    }

    @Test
    void fullInventoryDropsEachItemAtThePlayersFeet() {
        StandInServer server = TestGame.start();
        class_3222 p = server.player();
        // Fills all 36 main slots with full stacks of 64, so no book can be inserted.
        for (int i = 0; i < 36; i++) p.method_31548().method_5447(i, new class_1799(class_1802.field_8477, 64));
        server.runTicks(60);
        // With a full inventory the welcome line is not sent, although the join book is still
        // dropped (the first of the four drops).
        assertFalse(TestGame.said(p).contains("欢迎!"));
        server.type("/guide");
        server.type("/omega26");
        server.type("/modcommands");
        String said = TestGame.said(p);
        List<class_1799> dropped = p.method_37908().standInEntities.stream()
                .filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).method_6983()).toList();
        server.stop();
        assertEquals("§e背包已满，指南书已掉落在你脚下！\n§e背包已满，新手指南已掉落到脚下！\n§e背包已满,命令书掉落在脚下!", said);
        assertEquals(4, dropped.size()); // 入服指南书 + 三条命令各一件
        assertEquals("快速指南书", dropped.get(0).method_7969().method_10558("title"));
        // Drop order follows call order: the join book, then /guide, then /omega26 at index 2,
        // then /modcommands at index 3.
        assertSame(ModV26Items.NEWBIE_GUIDE, dropped.get(2).method_7909());
        assertEquals("模组命令大全", dropped.get(3).method_7969().method_10558("title"));
    }
}
