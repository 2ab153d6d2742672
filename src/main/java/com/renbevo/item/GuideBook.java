package com.renbevo.item;

import com.google.gson.JsonObject;
import com.renbevo.command.GuideCommand;
import com.renbevo.command.WdCommand;

import java.util.Arrays;
import java.util.stream.Stream;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;

/**
 * 快速指南书
 * Its pages hold the mod's own help texts: the /help pages, then the /wd help with how to reach
 * each dimension (the /help text points to this book for the portals).
 */
public class GuideBook {

    /** The guide's texts, in order. NewbieGuideItem shows the same texts. */
    static final String[] TEXTS = Stream.concat(
        Arrays.stream(GuideCommand.HELP_PAGES), Stream.of(WdCommand.HELP_TEXT)).toArray(String[]::new);

    /** A book page shows 14 lines, so longer texts run over several pages. */
    private static final int LINES_PER_PAGE = 14;

    public static class_1799 createGuideBook() {
        class_1799 book = new class_1799(class_1802.field_8360);
        class_2487 nbt = book.method_7948();
        nbt.method_10582("title", "快速指南书");
        nbt.method_10582("author", "sampleauthor");
        class_2499 pages = new class_2499();
        for (String text : TEXTS) {
            String[] lines = text.split("\n");
            for (int i = 0; i < lines.length; i += LINES_PER_PAGE) {
                // Each page is a JSON text component, as in the written-book format.
                JsonObject page = new JsonObject();
                page.addProperty("text", String.join("\n",
                    Arrays.copyOfRange(lines, i, Math.min(i + LINES_PER_PAGE, lines.length))));
                pages.add(class_2519.method_23256(page.toString()));
            }
        }
        nbt.method_10566("pages", pages);
        return book;
    }
}
