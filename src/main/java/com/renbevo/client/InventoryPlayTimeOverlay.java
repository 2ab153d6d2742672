/*
 * Adds a small scaled panel with session play time to the top-right of inventory screens. register
 * listens for each screen's initialization and, only for class_490 and class_481 screens, attaches
 * an after-render hook to that screen instance. The hook passes the width captured at init to
 * renderOverlay. renderOverlay draws nothing until SessionTimer reports running, then sizes the
 * panel from the label and the elapsed-time text.
 */
package com.renbevo.client;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_481;
import net.minecraft.class_490;

/**
 * 在物品栏界面（生存物品栏/创造模式物品栏）的右上角叠加显示本会话游玩时长。
 *
 * <p>实现方式：监听 {@link ScreenEvents#AFTER_INIT}，为物品栏界面
 * 注册 {@link ScreenEvents#afterRender}，在界面渲染后叠加一个带背景和边框的面板，
 * 显示 "本次游玩" 及已用时长。</p>
 *
 * <p>渲染位置固定在屏幕右上角，使用缩放 0.95，带 4px 边距。</p>
 */
public final class InventoryPlayTimeOverlay {

    private InventoryPlayTimeOverlay() {}

    // ── 面板样式常量 ──────────────────────────────────────────────────
    private static final int BG_COLOR    = 0xCC080810;
    private static final int BORDER_COL  = 0xFFF0C040;
    private static final int LABEL_COL   = 0xFFF0C040;
    private static final int VALUE_COL   = 0xFFFFFFFF;
    private static final int PADDING     = 6;
    private static final int MARGIN      = 4;
    private static final float SCALE     = 0.95f;

    /**
     * Call once during client setup, since each call adds another AFTER_INIT listener.
     */
    public static void register() {
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            // 仅对生存物品栏和创造模式物品栏注册叠加，
            // 避免干扰箱子、熔炉等其他容器 GUI
            boolean isInventory = screen instanceof class_490
                               || screen instanceof class_481;
            if (!isInventory) return;

            // The hook is registered per screen instance, so each newly initialized inventory
            // screen gets its own hook.
            ScreenEvents.afterRender(screen).register((scr, ctx, mouseX, mouseY, delta) ->
                    renderOverlay(ctx, client, scaledWidth, scaledHeight));
        });
    }

    private static void renderOverlay(class_332 ctx, class_310 mc,
                                     int screenW, int screenH) {
        // 会话未开始时不渲染
        if (!SessionTimer.isRunning()) return;

        class_327 tr = mc.field_1772;
        String labelStr = "⏱ 本次游玩";
        String valueStr = SessionTimer.formatElapsed();

        // 计算面板宽度（取标签和数值中较宽者）
        int contentW = Math.max(
                tr.method_1727(labelStr),
                tr.method_1727(valueStr)
        );
        // scaledPanelW is in panel units. panelX below multiplies it by SCALE to get screen
        // pixels: contentW 60 gives 72, then 68, so on a 427-wide screen the panel starts at 355.
        int scaledPanelW = contentW + PADDING * 2;
        // The height fits two text rows of field_2000, padding above and below, and a 3-unit gap
        // that matches the value row's offset.
        int scaledPanelH = tr.field_2000 * 2 + PADDING * 2 + 3;

        // 缩放后实际像素
        int panelX = screenW - (int)(scaledPanelW * SCALE) - MARGIN;
        int panelY = MARGIN; // 贴顶

        // The translation is applied before the scale, so panelX and panelY are screen pixels.
        // Everything after is drawn from 0,0 in panel units.
        ctx.method_51448().method_22903();
        ctx.method_51448().method_46416(panelX, panelY, 200.0f);
        ctx.method_51448().method_22905(SCALE, SCALE, 1.0f);

        // 背景
        ctx.method_25294(0, 0, scaledPanelW, scaledPanelH, BG_COLOR);
        // 黄色边框
        ctx.method_49601(0, 0, scaledPanelW, scaledPanelH, BORDER_COL);

        // 标签行
        ctx.method_51439(tr,
                class_2561.method_43470("§6" + labelStr),
                PADDING, PADDING, LABEL_COL, true);

        // 数值行
        ctx.method_51439(tr,
                class_2561.method_43470(valueStr),
                PADDING + 2, PADDING + tr.field_2000 + 3, VALUE_COL, true);

        // Ends the matrix scope opened before the translate and scale, so neither carries into
        // later drawing.
        ctx.method_51448().method_22909();
    }
}
