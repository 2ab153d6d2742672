// Stand-in for Minecraft's net.minecraft.server.network.ServerPlayNetworkHandler (intermediary class_3244): what the
// server does with what the player's client sends (chat, creative inventory changes). Mixins hook these methods.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3244 implements class_5629 {
    public class_3222 field_14140; // player
    private final MinecraftServer server;

    public class_3244(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.field_14140 = player;
    }

    @Override
    public class_3222 method_32311() { // getPlayer
        return field_14140;
    }

    public void method_12048(class_2797 packet) { // onChatMessage
        method_44155(new class_7471(class_2561.method_43470(packet.comp_945())));
    }

    /** Broadcasts "<name> text" to every player. */
    private void method_44155(class_7471 message) { // handleDecoratedMessage
        class_2561 line = class_2561.method_43470("<" + field_14140.method_5477().getString() + "> "
                + message.method_46291().getString());
        for (class_3222 player : server.method_3760().method_14571()) player.method_7353(line, false);
    }

    /** A creative-mode player's stack goes into the slot. */
    public void method_12070(class_2873 packet) { // onCreativeInventoryAction
        if (field_14140.method_7337()) field_14140.method_31548().method_5447(packet.slot, packet.stack);
    }
}
