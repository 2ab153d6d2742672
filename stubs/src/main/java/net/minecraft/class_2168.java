// Stand-in for Minecraft's net.minecraft.server.command.ServerCommandSource (intermediary class_2168): who runs a
// command (the player, or the server itself when player is null) and where its answers go.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final class_3222 player;

    public class_2168(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.player = player;
    }

    public class_3222 method_44023() { // getPlayer
        return player;
    }

    public class_3222 method_9207() throws CommandSyntaxException { // getPlayerOrThrow
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    public MinecraftServer method_9211() { // getServer
        return server;
    }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { // sendFeedback
        send(feedback.get());
    }

    public void method_9213(class_2561 message) { // sendError
        send(class_2561.method_43470("").method_10852(message).method_27692(class_124.field_1061));
    }

    private void send(class_2561 text) {
        if (player != null) player.method_7353(text, false);
        else System.out.println(text.getString());
    }
}
