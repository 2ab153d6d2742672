// Stand-in for Minecraft's net.minecraft.server.command.CommandManager (intermediary class_2170): the builder helpers.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

public class class_2170 {
    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) { // literal
        return LiteralArgumentBuilder.literal(literal);
    }

    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) { // argument
        return RequiredArgumentBuilder.argument(name, type);
    }

    // CommandManager.RegistrationEnvironment
    public enum class_5364 {
        /**
         * This stub has no ALL constant, unlike the game's enum, which lists ALL before DEDICATED
         * and INTEGRATED.
         */
        field_25420, // DEDICATED
        field_25421 // INTEGRATED
    }
}
