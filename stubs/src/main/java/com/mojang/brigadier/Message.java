// Stand-in for brigadier's com.mojang.brigadier.Message (Minecraft's Text extends it).
package com.mojang.brigadier;

public interface Message {
    String getString();
}
