// Stand-in for Fabric Loader's net.fabricmc.loader.impl.FabricLoaderImpl: the mods found on the class path (their
// fabric.mod.json), the game directory, the side, and the entrypoint calls.
package net.fabricmc.loader.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

public final class FabricLoaderImpl implements FabricLoader {
    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

    // Set by the launcher (net.fabricmc.loader.impl.launch.Launcher.init).
    public static Path gameDir = Path.of("run");
    public static EnvType side = EnvType.SERVER;
    public static ClassLoader gameLoader;

    private static boolean entrypointsRun;
    private static String entrypointLog = "";

    private final List<Mod> mods = readMods();

    private record Mod(JsonObject json) implements ModContainer {
        List<String> strings(JsonArray array) {
            List<String> list = new ArrayList<>();
            // Only plain string entries work; object entries, which Fabric accepts, make
            // getAsString throw UnsupportedOperationException.
            if (array != null) for (JsonElement e : array) list.add(e.getAsString());
            return list;
        }

        List<String> entrypoints(String key) {
            JsonObject entrypoints = json.getAsJsonObject("entrypoints");
            return strings(entrypoints == null ? null : entrypoints.getAsJsonArray(key));
        }
    }

    private static List<Mod> readMods() {
        List<Mod> mods = new ArrayList<>();
        try {
            // Only fabric.mod.json files on this class loader's path are read, unlike Fabric
            // Loader, which also scans the mods folder and nested jars.
            for (URL url : Collections.list(FabricLoaderImpl.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(new Mod(JsonParser.parseReader(reader).getAsJsonObject()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods;
    }

    @Override
    public Path getConfigDir() {
        // Unlike Fabric Loader, this does not create the config directory when it is missing.
        return gameDir.resolve("config");
    }

    @Override
    public Collection<ModContainer> getAllMods() {
        return List.copyOf(mods);
    }

    /** The mixin configs the mods name. */
    public List<String> mixinConfigs() {
        List<String> configs = new ArrayList<>();
        for (Mod mod : mods) configs.addAll(mod.strings(mod.json.getAsJsonArray("mixins")));
        return configs;
    }

    private List<Object> instances(String key) {
        List<Object> instances = new ArrayList<>();
        for (Mod mod : mods) {
            for (String name : mod.entrypoints(key)) {
                try {
                    instances.add(Class.forName(name, true, gameLoader).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not create entrypoint '" + key + "' " + name, e);
                }
            }
        }
        return instances;
    }

    /**
     * Once per JVM: the "main" entrypoints, then the "client" ones when started as a client. What they write to
     * System.out/System.err meanwhile is kept for entrypointLog().
     */
    public static synchronized void runEntrypoints(boolean client) {
        if (entrypointsRun) return;
        entrypointsRun = true;
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new Tee(out, log), true));
        System.setErr(new PrintStream(new Tee(err, log), true));
        try {
            for (Object main : INSTANCE.instances("main")) ((ModInitializer) main).onInitialize();
            if (client || side == EnvType.CLIENT) {
                for (Object entry : INSTANCE.instances("client")) ((ClientModInitializer) entry).onInitializeClient();
            }
        } finally {
            System.setOut(out);
            System.setErr(err);
            entrypointLog = log.toString();
        }
    }

    public static String entrypointLog() {
        return entrypointLog;
    }

    private static final class Tee extends OutputStream {
        private final OutputStream first;
        private final OutputStream second;

        Tee(OutputStream first, OutputStream second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public void write(int b) throws IOException {
            first.write(b);
            second.write(b);
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            first.write(b, off, len);
            second.write(b, off, len);
        }

        @Override
        public void flush() throws IOException {
            first.flush();
        }
    }
}
