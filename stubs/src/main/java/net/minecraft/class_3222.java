// Stand-in for Minecraft's net.minecraft.server.network.ServerPlayerEntity (intermediary class_3222).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;          // server
    public class_3244 field_13987;                     // networkHandler, set by the server on join
    public final List<class_2561> standInMessages = new ArrayList<>();
    private class_1934 gameMode = class_1934.field_9215;
    private boolean disconnected;

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world, name);
        field_13995 = server;
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        // Recorded and printed, with overlay ignored; the game sends the message to the client.
        standInMessages.add(message);
        System.out.println(message.getString());
    }

    public boolean method_7336(class_1934 mode) { // changeGameMode
        if (mode == gameMode) return false;
        gameMode = mode;
        // Of the abilities, only the creative flag follows the mode here.
        method_31549().field_7477 = mode == class_1934.field_9220;
        return true;
    }

    @Override
    public boolean method_7325() { return gameMode == class_1934.field_9219; }

    public boolean method_14239() { return disconnected; }  // isDisconnected
    public void method_14231() { disconnected = true; }      // onDisconnect

    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) { // teleport
        method_5848();
        standInMoveToWorld(world);
        method_36456(yaw);
        method_36457(pitch);
        method_20620(x, y, z);
    }
}
