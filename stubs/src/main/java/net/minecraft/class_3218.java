// Stand-in for Minecraft's net.minecraft.server.world.ServerWorld (intermediary class_3218): a world of a server.
package net.minecraft;

import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server, class_5321<class_1937> key) {
        super(key, false);
        this.server = server;
    }

    public MinecraftServer method_8503() { // getServer
        return server;
    }

    @Override
    public List<class_3222> method_18456() { // getPlayers
        return players(class_3222.class);
    }

    /** Nothing is drawn; no player is sent anything. */
    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { // spawnParticles
        return 0;
    }

    /**
     * Stand-in for one natural spawn attempt of an already placed mob: it is added only if
     * MobEntity.canSpawn(world, NATURAL) agrees (mixins hook that method).
     */
    public boolean standInSpawnNaturally(class_1308 mob) {
        return mob.method_5979(this, class_3730.field_16459) && method_8649(mob);
    }
}
