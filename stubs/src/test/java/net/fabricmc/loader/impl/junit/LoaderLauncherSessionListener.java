// Stand-in for Fabric Loader's JUnit support (its LauncherSessionListener): the tests' classes are loaded through the
// mixin-applying class loader, set up as a client with the game directory target/test-game.
package net.fabricmc.loader.impl.junit;

import java.nio.file.Path;

import net.fabricmc.loader.impl.launch.Launcher;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

public class LoaderLauncherSessionListener implements LauncherSessionListener {
    private final ClassLoader loader;
    private ClassLoader previous;

    public LoaderLauncherSessionListener() throws Exception {
        loader = Launcher.init(Path.of("target/test-game"), true);
    }

    @Override
    public void launcherSessionOpened(LauncherSession session) {
        previous = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(loader);
    }

    @Override
    public void launcherSessionClosed(LauncherSession session) {
        Thread.currentThread().setContextClassLoader(previous);
    }
}
