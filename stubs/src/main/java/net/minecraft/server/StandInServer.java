// Stand-in for the running game (Minecraft's server loop): the worlds, the Fabric events at their points, one local
// player "Player" whose chat box is standard input, 20 ticks a second.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.locks.LockSupport;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1267;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2535;
import net.minecraft.class_2561;
import net.minecraft.class_2797;
import net.minecraft.class_2960;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_5321;
import net.minecraft.class_7157;
import net.minecraft.class_7924;
import net.minecraft.client.StandInClient;

public class StandInServer extends MinecraftServer {
    private static final Pattern DIMENSION = Pattern.compile("data/([^/]+)/dimension/([^/]+)\\.json");

    private final boolean client;
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private class_3222 player;
    private volatile boolean stopped;

    private StandInServer(Path gameDir, boolean client) {
        super(gameDir);
        this.client = client;
    }

    /**
     * Runs the mod's entrypoints (once per JVM), creates the worlds (overworld, the_nether, the_end, and one per
     * data/<ns>/dimension/<name>.json on the class path), registers the commands, fires LOAD per world and
     * SERVER_STARTED, then lets "Player" join at the overworld spawn.
     */
    public static StandInServer start(Path gameDir, boolean client) {
        FabricLoaderImpl.runEntrypoints(client);
        StandInServer server = new StandInServer(gameDir, client);
        server.addWorld(class_1937.field_25179);
        server.addWorld(class_1937.field_25180);
        server.addWorld(class_1937.field_25181);
        for (String resource : dataResources()) {
            Matcher m = DIMENSION.matcher(resource);
            if (m.matches()) {
                server.addWorld(class_5321.method_29179(class_7924.field_41223, new class_2960(m.group(1), m.group(2))));
            }
        }

        server.dispatcher.register(class_2170.method_9247("stop").executes(ctx -> {
            ctx.getSource().method_9226(() -> class_2561.method_43470("Stopping the server"), true);
            server.stop();
            return 1;
        }));
        // /difficulty <name>: one literal per difficulty, as the game's command
        LiteralArgumentBuilder<class_2168> difficulty = class_2170.method_9247("difficulty");
        for (class_1267 d : class_1267.values()) {
            difficulty.then(class_2170.method_9247(d.method_5460()).executes(ctx -> {
                server.method_3776(d, true);
                ctx.getSource().method_9226(() -> class_2561.method_43470("The difficulty has been set to " + d.method_5460()), true);
                return 1;
            }));
        }
        server.dispatcher.register(difficulty);
        class_2170.class_5364 environment = client ? class_2170.class_5364.field_25421 : class_2170.class_5364.field_25420;
        for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT.handlers()) {
            callback.register(server.dispatcher, new class_7157(), environment);
        }
        for (class_3218 world : server.worlds.values()) {
            for (ServerWorldEvents.Load listener : ServerWorldEvents.LOAD.handlers()) listener.onWorldLoad(server, world);
        }
        for (ServerLifecycleEvents.ServerStarted listener : ServerLifecycleEvents.SERVER_STARTED.handlers()) {
            listener.onServerStarted(server);
        }

        class_3218 overworld = server.method_30002();
        class_2338 spawn = overworld.method_43126();
        server.player = new class_3222(server, overworld, "Player");
        server.player.method_5814(spawn.method_10263() + 0.5, spawn.method_10264(), spawn.method_10260() + 0.5);
        server.method_3760().method_14570(new class_2535(), server.player);
        if (client) StandInClient.join(server.player);
        return server;
    }

    private void addWorld(class_5321<class_1937> key) {
        worlds.putIfAbsent(key, new class_3218(this, key));
    }

    /** Names of the files under data/ on the class path (folders and jars), sorted. */
    private static Set<String> dataResources() {
        Set<String> names = new TreeSet<>();
        try {
            for (URL url : Collections.list(StandInServer.class.getClassLoader().getResources("data"))) {
                if (url.getProtocol().equals("jar")) {
                    JarURLConnection connection = (JarURLConnection) url.openConnection();
                    connection.setUseCaches(false);
                    try (JarFile jar = connection.getJarFile()) {
                        jar.stream().forEach(entry -> names.add(entry.getName()));
                    }
                } else {
                    Path data = Path.of(url.toURI());
                    try (Stream<Path> files = Files.walk(data, 3)) {
                        files.forEach(file -> names.add("data/" + data.relativize(file).toString().replace(File.separatorChar, '/')));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("cannot list data/ on the class path", e);
        }
        return names;
    }

    public class_3222 player() {
        return player;
    }

    /**
     * The player's chat box: "/..." runs a command as the player (a parse error comes back in red, with the place it
     * went wrong); any other line goes through the chat handler.
     */
    public void type(String line) {
        if (!line.startsWith("/")) {
            player.field_13987.method_12048(new class_2797(line));
            return;
        }
        class_2168 source = new class_2168(this, player);
        try {
            dispatcher.execute(line.substring(1), source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
            if (e.getContext() != null) source.method_9213(class_2561.method_43470(e.getContext()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            source.method_9213(class_2561.method_43470("An unexpected error occurred trying to execute that command"));
        }
    }

    /** The player right-clicks the air (ServerPlayerInteractionManager.interactItem): Item.use, and the stack it hands back goes into the hand. */
    public class_1269 use(class_1268 hand) {
        class_1271<class_1799> result = player.method_5998(hand).method_7909().method_7836(player.method_37908(), player, hand);
        player.method_6122(hand, result.method_5466());
        return result.method_5467();
    }

    /**
     * The player right-clicks a face of a block with the main hand (interactBlock): the block's onUse, skipped when the
     * player sneaks with something in hand; if that did not take it, the held item's useOnBlock.
     */
    public class_1269 useOnBlock(class_2338 pos, class_2350 side) {
        class_3965 hit = new class_3965(class_243.method_24953(pos), side, pos, false);
        boolean holding = !player.method_6047().method_7960() || !player.method_6079().method_7960();
        if (!(player.method_21823() && holding)) {
            class_1269 result = player.method_37908().method_8320(pos).method_26204()
                    .method_9534(player.method_37908().method_8320(pos), player.method_37908(), pos, player, class_1268.field_5808, hit);
            if (result == class_1269.field_5812 || result == class_1269.field_21466) return result;
        }
        if (player.method_6047().method_7960()) return class_1269.field_5811;
        return player.method_6047().method_7909().method_7884(new class_1838(player, class_1268.field_5808, hit));
    }

    /** The player right-clicks an entity with the main hand (PlayerEntity.interact): the entity's interact. */
    public class_1269 interact(class_1297 entity) {
        return entity.method_5688(player, class_1268.field_5808);
    }

    /** One tick: queued work, then each world ticks followed by END_WORLD_TICK, then END_SERVER_TICK (and the client). */
    public void tick() {
        runTasks();
        if (stopped) return;
        for (class_3218 world : worlds.values()) {
            world.standInTick();
            for (ServerTickEvents.EndWorldTick listener : ServerTickEvents.END_WORLD_TICK.handlers()) listener.onEndTick(world);
        }
        for (ServerTickEvents.EndTick listener : ServerTickEvents.END_SERVER_TICK.handlers()) listener.onEndTick(this);
        if (client) StandInClient.tick();
    }

    public void runTicks(int n) {
        for (int i = 0; i < n; i++) tick();
    }

    /** The player disconnects (DISCONNECT, then it leaves), then SERVER_STOPPING, then UNLOAD for each world. */
    public void stop() {
        stopped = true;
        for (ServerPlayConnectionEvents.Disconnect listener : ServerPlayConnectionEvents.DISCONNECT.handlers()) {
            listener.onPlayDisconnect(player.field_13987, this);
        }
        player.method_14231();
        method_3760().method_14611(player);
        if (client) StandInClient.disconnect();
        for (ServerLifecycleEvents.ServerStopping listener : ServerLifecycleEvents.SERVER_STOPPING.handlers()) {
            listener.onServerStopping(this);
        }
        for (class_3218 world : worlds.values()) {
            for (ServerWorldEvents.Unload listener : ServerWorldEvents.UNLOAD.handlers()) listener.onWorldUnload(this, world);
        }
    }

    /**
     * Starts the game and ticks it 20 times a second on the server thread; each line of standard input is queued to
     * that thread and typed. Returns once the server has stopped ("/stop", or the end of the input).
     */
    public static void runConsole(Path gameDir, boolean client) {
        StandInServer server = start(gameDir, client);
        Thread console = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    String typed = line;
                    server.execute(() -> server.type(typed));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            server.execute(() -> {
                if (!server.stopped) server.stop();
            });
        }, "Server console handler");
        console.setDaemon(true);
        console.start();
        Thread thread = new Thread(() -> {
            long next = System.nanoTime();
            while (!server.stopped) {
                server.tick();
                next += 50_000_000L;
                LockSupport.parkNanos(next - System.nanoTime());
            }
        }, "Server thread");
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
