// Stand-in for Fabric API's net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking: receivers are kept by
// channel; nothing is sent over a network here.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.client.StandInClient;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<String, PlayChannelHandler> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() {
    }

    /** False if the channel already has a receiver. */
    public static boolean registerGlobalReceiver(class_2960 channelName, PlayChannelHandler handler) {
        return RECEIVERS.putIfAbsent(channelName.toString(), handler) == null;
    }

    /** To the local player: the stand-in client runs in the same process and gets the buffer at once. */
    public static void send(class_3222 player, class_2960 channelName, class_2540 buf) {
        StandInClient.receive(channelName, buf);
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
    }
}
