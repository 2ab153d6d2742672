// Stand-in for Minecraft's net.minecraft.text.MutableText (intermediary class_5250): content plus appended texts;
// formatting is kept as style and not put into getString().
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String content;
    private final List<class_2561> siblings = new ArrayList<>();
    public final List<class_124> standInFormatting = new ArrayList<>();

    class_5250(String content) {
        this.content = content;
    }

    public class_5250 method_10852(class_2561 text) { // append
        siblings.add(text);
        return this;
    }

    public class_5250 method_27692(class_124 formatting) { // formatted
        // Each call only appends to the list, repeats and RESET included, unlike the game, which
        // merges formatting into one Style.
        standInFormatting.add(formatting);
        return this;
    }

    public class_5250 method_27695(class_124... formattings) { // formatted
        Collections.addAll(standInFormatting, formattings);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(content);
        for (class_2561 s : siblings) sb.append(s.getString());
        return sb.toString();
    }

    @Override
    public String toString() {
        return getString();
    }
}
