// Stand-in for Minecraft's net.minecraft.text.Text (intermediary class_2561).
package net.minecraft;

import com.mojang.brigadier.Message;

public interface class_2561 extends Message, class_5348 {
    static class_5250 method_43470(String text) { // literal: kept as typed, § codes included
        return new class_5250(text);
    }

    /** No language files here: the text is the key, as the game shows an untranslated key. */
    static class_5250 method_43471(String key) { // translatable
        return new class_5250(key);
    }
}
