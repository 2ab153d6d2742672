// Stand-in for brigadier's com.mojang.brigadier.exceptions.CommandSyntaxException.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message) {
        this(message, null, -1);
    }

    public CommandSyntaxException(String message, String input, int cursor) {
        super(message, null, false, false);
        this.input = input;
        this.cursor = cursor;
    }

    /** Where in the typed line it went wrong, as the game shows it under the message: "...s exit nope<--[HERE]". */
    public String getContext() {
        if (input == null) return null;
        int from = Math.max(0, cursor - 10);
        return (from > 0 ? "..." : "") + input.substring(from) + "<--[HERE]";
    }
}
