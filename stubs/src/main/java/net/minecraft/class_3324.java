// Stand-in for Minecraft's net.minecraft.server.PlayerManager (intermediary class_3324): the players online.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    /** The player joins: gets its network handler, goes on the list and into its world. Join mixins hook here. */
    public void method_14570(class_2535 connection, class_3222 player) { // onPlayerConnect
        player.field_13987 = new class_3244(server, player);
        players.add(player);
        player.method_37908().method_8649(player);
    }

    /** The player leaves the list and its world. */
    public void method_14611(class_3222 player) { // remove
        players.remove(player);
        player.method_37908().standInEntities.remove(player);
    }

    public class_3222 method_14602(UUID uuid) { // getPlayer
        for (class_3222 player : players) {
            if (player.method_5667().equals(uuid)) return player;
        }
        return null;
    }

    public List<class_3222> method_14571() { // getPlayerList
        return players;
    }
}
