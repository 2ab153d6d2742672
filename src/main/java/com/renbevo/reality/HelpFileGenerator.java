package com.renbevo.reality;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.renbevo.command.reality.RealityCommands;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_2168;

/**
 * 生成帮助文档
 * Writes renbevo-reality-help.txt into the config directory from what the mod already says about
 * reality mode: the rules page of the confirmation book and the commands RealityCommands registers.
 */
public class HelpFileGenerator {

    public static void generate(Path configDir) throws IOException {
        StringBuilder sb = new StringBuilder();
        // The page is a JSON text component; its text is written without the § colour codes.
        String rules = JsonParser.parseString(RealityModeManager.CONFIRM_BOOK_PAGE)
            .getAsJsonObject().get("text").getAsString();
        sb.append(rules.replaceAll("§.", "")).append("\n\n");
        // A throwaway dispatcher hands each registered command tree to appendUsage.
        RealityCommands.register(new CommandDispatcher<>() {
            @Override
            public LiteralCommandNode<class_2168> register(LiteralArgumentBuilder<class_2168> command) {
                LiteralCommandNode<class_2168> node = super.register(command);
                appendUsage(node, "/", sb);
                return node;
            }
        });
        Files.createDirectories(configDir);
        Files.writeString(configDir.resolve("renbevo-reality-help.txt"), sb);
    }

    /** One line per runnable path, written as brigadier shows usage, e.g. "/reg cmo <password> md". */
    private static void appendUsage(CommandNode<class_2168> node, String prefix, StringBuilder sb) {
        String path = prefix + (node instanceof ArgumentCommandNode ? "<" + node.getName() + ">" : node.getName());
        if (node.getCommand() != null) sb.append(path).append('\n');
        for (CommandNode<class_2168> child : node.getChildren()) {
            appendUsage(child, path + " ", sb);
        }
    }
}
