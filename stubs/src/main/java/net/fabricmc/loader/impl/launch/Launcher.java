// Stand-in for Fabric Loader's Knot launcher (net.fabricmc.loader.impl.launch.knot.Knot): sets up the game directory and
// the class loader that applies the mods' mixins, then starts the game through that loader.
package net.fabricmc.loader.impl.launch;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Launcher {
    private Launcher() {}

    /** Args: [--client] [--gameDir DIR] (default DIR: run). */
    public static void main(String[] args) throws Exception {
        boolean client = false;
        Path gameDir = Path.of("run");
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--client")) client = true;
            else if (args[i].equals("--gameDir")) gameDir = Path.of(args[++i]);
        }
        ClassLoader loader = init(gameDir, client);
        Thread.currentThread().setContextClassLoader(loader);
        Class.forName("net.minecraft.server.StandInServer", true, loader)
                .getMethod("runConsole", Path.class, boolean.class)
                .invoke(null, gameDir, client);
    }

    /** Once per JVM: the game directory, the side, the mixins and the class loader that applies them. */
    public static synchronized ClassLoader init(Path gameDir, boolean client) throws Exception {
        if (FabricLoaderImpl.gameLoader != null) return FabricLoaderImpl.gameLoader;
        Files.createDirectories(gameDir.resolve("config"));
        FabricLoaderImpl.gameDir = gameDir;
        FabricLoaderImpl.side = client ? EnvType.CLIENT : EnvType.SERVER;
        FabricLoaderImpl.gameLoader = new MixinClassLoader(Launcher.class.getClassLoader());

        MixinBootstrap.init();
        for (String config : FabricLoaderImpl.INSTANCE.mixinConfigs()) Mixins.addConfiguration(config);
        // As Fabric's launcher does: INIT, then DEFAULT, where the configs are selected and the transformer is offered.
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        return FabricLoaderImpl.gameLoader;
    }
}
