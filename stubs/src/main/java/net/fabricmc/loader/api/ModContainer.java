// Stand-in for Fabric Loader's net.fabricmc.loader.api.ModContainer (one per loaded mod).
package net.fabricmc.loader.api;

public interface ModContainer {
}
