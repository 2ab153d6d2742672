// Stand-in for Fabric Loader's net.fabricmc.loader.api.FabricLoader.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.Collection;

import net.fabricmc.loader.impl.FabricLoaderImpl;

/**
 * Fabric Loader's isModLoaded, getGameDir and others are absent here.
 */
public interface FabricLoader {
    static FabricLoader getInstance() {
        return FabricLoaderImpl.INSTANCE;
    }

    Path getConfigDir();

    Collection<ModContainer> getAllMods();
}
