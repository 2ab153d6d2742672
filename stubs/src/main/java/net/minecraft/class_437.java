// Stand-in for Minecraft's net.minecraft.client.gui.screen.Screen (intermediary class_437): a title, child widgets
// and the size and text renderer it gets when opened; Fabric's per-screen afterRender event lives here.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.event.Event;

public abstract class class_437 implements class_4069 {
    protected final class_2561 title;
    protected final List<class_364> children = new ArrayList<>();
    protected class_327 field_22793;  // textRenderer
    public int field_22789;  // width
    public Event<ScreenEvents.AfterRender> standInAfterRender = new Event<>();

    protected class_437(class_2561 title) {
        this.title = title;
    }

    /** init(MinecraftClient, int, int), run when the screen opens: size, fresh widgets, init(), then AFTER_INIT. */
    public final void method_25423(class_310 client, int width, int height) {
        field_22793 = client.field_1772;
        field_22789 = width;
        children.clear();
        standInAfterRender = new Event<>();
        method_25426();
        for (ScreenEvents.AfterInit listener : ScreenEvents.AFTER_INIT.handlers()) {
            listener.afterInit(client, this, width, height);
        }
    }

    protected void method_25426() {  // init
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {  // render
    }

    @Override
    public List<? extends class_364> method_25396() {  // children
        return children;
    }
}
