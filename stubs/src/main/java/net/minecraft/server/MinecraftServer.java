// Stand-in for Minecraft's net.minecraft.server.MinecraftServer (same name in intermediary): the worlds, the players,
// the game folder and the queue of work handed to the server thread. StandInServer runs it.
package net.minecraft.server;

import java.io.File;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import net.minecraft.class_1267;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5218;
import net.minecraft.class_5321;

public abstract class MinecraftServer implements Executor {
    protected final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager = new class_3324(this);
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final Path gameDir;
    /** Stand-in: the difficulty setDifficulty last set. */
    public class_1267 standInDifficulty = class_1267.field_5805;
    /** Stand-in: a hardcore world (the level properties' isHardcore); the client's death screen reads it. */
    public boolean standInHardcore;

    protected MinecraftServer(Path gameDir) {
        this.gameDir = gameDir;
    }

    /** Queues the task; the server thread runs it at the start of its next tick (any thread may call this). */
    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    protected void runTasks() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }

    public class_3218 method_30002() { // getOverworld
        return worlds.get(class_1937.field_25179);
    }

    public class_3218 method_3847(class_5321<class_1937> key) { // getWorld
        return worlds.get(key);
    }

    /** Stand-in: the loaded worlds by key (a test may drop one to have a dimension that is not loaded). */
    public Map<class_5321<class_1937>, class_3218> standInWorlds() {
        return worlds;
    }

    public class_3324 method_3760() { // getPlayerManager
        return playerManager;
    }

    public File method_3831() { // getRunDirectory
        return gameDir.toFile();
    }

    /** A path inside the world folder, gameDir/world. */
    public Path method_27050(class_5218 path) { // getSavePath
        return gameDir.resolve("world").resolve(path.relativePath).normalize();
    }

    public void method_3776(class_1267 difficulty, boolean forceUpdate) { // setDifficulty
        standInDifficulty = difficulty;
    }
}
