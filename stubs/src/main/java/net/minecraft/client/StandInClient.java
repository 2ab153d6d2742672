// Stand-in for the game client of a single-player session: the MinecraftClient's world and player follow the server
// player, and the client events fire at their points (JOIN, END_CLIENT_TICK, the HUD and the open screen once a
// tick, DISCONNECT), and the death screen opens when the player dies. Nothing is rendered: each tick's DrawContext
// is kept for reading.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_1268;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_418;
import net.minecraft.class_437;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_746;

public final class StandInClient {
    private static class_3222 serverPlayer;
    private static class_634 handler;
    private static class_332 frame;

    private StandInClient() {}

    public static void join(class_3222 player) {
        serverPlayer = player;
        handler = new class_634();
        follow();
        class_310 client = class_310.method_1551();
        for (ClientPlayConnectionEvents.Join listener : ClientPlayConnectionEvents.JOIN.handlers()) {
            listener.onPlayReady(handler, new PacketSender() {}, client);
        }
    }

    /** One client tick, then one frame: the HUD, and the open screen with its afterRender listeners. */
    public static void tick() {
        class_310 client = class_310.method_1551();
        client.field_1687.standInTick();
        class_243 velocity = follow();
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.handlers()) listener.onEndTick(client);
        // The client moves its own player: a velocity it set goes to the server player.
        class_746 player = client.field_1724;
        if (player.method_18798() != velocity) {
            serverPlayer.method_18799(player.method_18798());
            serverPlayer.field_6017 = player.field_6017;
        }
        // The player died: the client opens the death screen with the death message (on the server's death packet
        // in the game; here always the generic one).
        if (!serverPlayer.method_5805() && !(client.field_1755 instanceof class_418)) {
            class_2561 message = class_2561.method_43470(serverPlayer.method_5477().getString() + " died");
            client.method_1507(new class_418(message, serverPlayer.field_13995.standInHardcore));
        }

        frame = new class_332();
        for (HudRenderCallback listener : HudRenderCallback.EVENT.handlers()) listener.onHudRender(frame, 0.0f);
        class_437 screen = client.field_1755;
        if (screen != null) {
            screen.method_25394(frame, 0, 0, 0.0f);
            for (ScreenEvents.AfterRender listener : ScreenEvents.afterRender(screen).handlers()) {
                listener.afterRender(screen, frame, 0, 0, 0.0f);
            }
        }
    }

    public static void disconnect() {
        class_310 client = class_310.method_1551();
        for (ClientPlayConnectionEvents.Disconnect listener : ClientPlayConnectionEvents.DISCONNECT.handlers()) {
            listener.onPlayDisconnect(handler, client);
        }
        client.field_1755 = null;
        client.field_1724 = null;
        client.field_1687 = null;
    }

    /** A packet the server sends the local player on a channel: its client receiver, if any, gets it. */
    public static void receive(class_2960 channel, class_2540 buf) {
        ClientPlayNetworking.PlayChannelHandler receiver = ClientPlayNetworking.standInReceivers.get(channel.toString());
        if (receiver != null) receiver.receive(class_310.method_1551(), handler, buf, new PacketSender() {});
    }

    /** The DrawContext of the last tick's frame. */
    public static class_332 frame() {
        return frame;
    }

    /**
     * The client's copy of the server player and its world (both made anew when the player changes world): position,
     * velocity, ground and wall contact, fall distance, sneaking, sprinting, hand stacks and hunger. Returns the
     * velocity given.
     */
    private static class_243 follow() {
        class_310 client = class_310.method_1551();
        if (client.field_1687 == null || !client.field_1687.method_27983().equals(serverPlayer.method_37908().method_27983())) {
            client.field_1687 = new class_638(serverPlayer.method_37908().method_27983());
            client.field_1724 = new class_746(client.field_1687, serverPlayer.method_5477().getString());
        }
        class_746 player = client.field_1724;
        player.method_5814(serverPlayer.method_23317(), serverPlayer.method_23318(), serverPlayer.method_23321());
        player.method_18799(serverPlayer.method_18798());
        player.method_24830(serverPlayer.method_24828());
        player.field_5976 = serverPlayer.field_5976;
        player.field_6017 = serverPlayer.field_6017;
        player.method_5660(serverPlayer.method_5715());
        player.method_5728(serverPlayer.method_5624());
        player.method_6122(class_1268.field_5808, serverPlayer.method_6047());
        player.method_6122(class_1268.field_5810, serverPlayer.method_6079());
        player.method_7344().standInFollow(serverPlayer.method_7344());
        return player.method_18798();
    }
}
