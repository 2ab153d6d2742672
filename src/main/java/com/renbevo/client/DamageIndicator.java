/*
 * Draws damage values handed to show() near the top centre, rising as they age. show() queues an
 * entry, a client-tick hook ages and drops entries, and a HUD callback draws the rest under the
 * configured scale.
 */
package com.renbevo.client;

import com.renbevo.config.ModConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * 伤害指示悬浮字
 * 服务端发来的伤害值（DamageIndicatorPacket）在屏幕上方居中显示为"-伤害"并向上飘，
 * 持续 damageIndicatorDurationTicks，字号按 damageIndicatorScale 缩放；showDamageIndicator 关闭时不显示。
 */
public class DamageIndicator {

    private static final class Entry {
        final float amount;
        int age;

        Entry(float amount) { this.amount = amount; }
    }

    /**
     * The packet receiver adds entries while the client tick ages and drops them, so the list is
     * copy-on-write.
     */
    private static final List<Entry> ACTIVE = new CopyOnWriteArrayList<>();

    private static final int START_Y = 60;
    private static final int COLOR = 0xFFFF5555;

    public static void register() {
        // Duration is re-read each tick: at 40 an entry is dropped on the tick its age reaches 40,
        // and at 0 or 1 it is dropped on the first tick.
        ClientTickEvents.END_CLIENT_TICK.register(client ->
            ACTIVE.removeIf(e -> ++e.age >= ModConfig.getDamageIndicatorDurationTicks()));
        HudRenderCallback.EVENT.register(DamageIndicator::render);
    }

    public static void show(float amount) {
        // Checked only when adding, so turning the option off lets queued numbers finish.
        if (ModConfig.isShowDamageIndicator()) {
            ACTIVE.add(new Entry(amount));
        }
    }

    private static void render(class_332 ctx, float tickDelta) {
        if (ACTIVE.isEmpty()) return;
        class_310 mc = class_310.method_1551();
        float scale = (float) ModConfig.getDamageIndicatorScale();
        // A screen 400 wide at scale 2 gives 100 scaled units, which the scale below draws at 200,
        // the centre.
        int x = (int) (ctx.method_51421() / 2 / scale);
        ctx.method_51448().method_22903();
        ctx.method_51448().method_22905(scale, scale, 1.0f);
        int row = 0;
        for (Entry e : ACTIVE) {
            // Each number rises one pixel per tick; later numbers sit one line lower.
            int y = (int) ((START_Y - e.age) / scale) + row * (mc.field_1772.field_2000 + 1);
            ctx.method_27534(mc.field_1772, class_2561.method_43470(String.format("-%.1f", e.amount)), x, y, COLOR);
            row++;
        }
        ctx.method_51448().method_22909();
    }
}
