// Stand-in for Fabric API's net.fabricmc.fabric.api.client.screen.v1.ScreenEvents: AFTER_INIT is fired by Screen's
// init; each screen's afterRender event is made afresh at that init and fired by StandInClient after rendering it.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

public final class ScreenEvents {
    public static final Event<AfterInit> AFTER_INIT = new Event<>();

    private ScreenEvents() {}

    public static Event<AfterRender> afterRender(class_437 screen) {
        return screen.standInAfterRender;
    }

    @FunctionalInterface
    public interface AfterInit {
        void afterInit(class_310 client, class_437 screen, int scaledWidth, int scaledHeight);
    }

    @FunctionalInterface
    public interface AfterRender {
        void afterRender(class_437 screen, class_332 drawContext, int mouseX, int mouseY, float tickDelta);
    }
}
