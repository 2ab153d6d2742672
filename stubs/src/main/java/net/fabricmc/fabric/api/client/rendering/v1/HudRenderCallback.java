// Stand-in for Fabric API's net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback (fired by StandInClient once
// a tick).
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;

@FunctionalInterface
public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>();

    void onHudRender(class_332 drawContext, float tickDelta);
}
