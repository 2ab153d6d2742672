// Stand-in for Fabric Loader's mixin service bootstrap (net.fabricmc.loader.impl.launch.knot.MixinServiceKnotBootstrap).
package net.fabricmc.loader.impl.launch;

import org.spongepowered.asm.service.IMixinServiceBootstrap;

public final class MixinServiceBootstrapImpl implements IMixinServiceBootstrap {
    @Override public String getName() { return "Stand-in Knot"; }
    @Override public String getServiceClassName() { return MixinServiceImpl.class.getName(); }
    @Override public void bootstrap() {}
}
