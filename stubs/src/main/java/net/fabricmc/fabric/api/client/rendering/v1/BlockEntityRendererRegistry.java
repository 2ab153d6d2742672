// Stand-in for Fabric API's net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry: the factories are
// kept per block entity type; nothing builds renderers from them.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_5614;

public final class BlockEntityRendererRegistry {
    public static final Map<class_2591<?>, class_5614<?>> standInFactories = new LinkedHashMap<>();

    private BlockEntityRendererRegistry() {}

    public static <E extends class_2586> void register(class_2591<E> type, class_5614<? super E> factory) {
        standInFactories.put(type, factory);
    }
}
