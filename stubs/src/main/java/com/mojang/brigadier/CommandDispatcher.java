// Stand-in for brigadier's com.mojang.brigadier.CommandDispatcher: keeps the command tree, parses a typed line
// (words separated by single spaces) and runs the command it names.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null);

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    /** Runs {@code input} (without the leading '/') for {@code source}; returns the command's result. */
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        int pos = 0;
        while (node == root || pos < input.length()) {
            if (node != root) {
                if (input.charAt(pos) != ' ') throw new CommandSyntaxException("Incorrect argument for command", input, pos);
                pos++;
            }
            int end = input.indexOf(' ', pos);
            if (end < 0) end = input.length();
            CommandNode<S> next = child(node, input.substring(pos, end), arguments);
            if (next == null) {
                throw new CommandSyntaxException(node == root ? "Unknown or incomplete command"
                        : "Incorrect argument for command", input, pos);
            }
            node = next;
            pos = end;
        }
        if (node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command", input, pos);
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    /** A literal named {@code word} first, else the first argument whose type reads {@code word}. */
    private CommandNode<S> child(CommandNode<S> node, String word, Map<String, Object> arguments) {
        for (CommandNode<S> child : node.getChildren()) {
            if (child instanceof LiteralCommandNode && child.getName().equals(word)) return child;
        }
        for (CommandNode<S> child : node.getChildren()) {
            if (!(child instanceof ArgumentCommandNode<S, ?> argument)) continue;
            try {
                arguments.put(child.getName(), argument.getType().parse(word));
                return child;
            } catch (CommandSyntaxException ignored) {
                // try the next argument
            }
        }
        return null;
    }
}
