package com.renbevo.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

/**
 * 按键注册
 *   H 键 — 切换信息HUD显示
 */
public class KeyBindings {

    public static class_304 toggleHudKey;

    public static void register() {
        toggleHudKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.renbevo.toggle_hud", class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_H, "key.renbevo.category"));

        // Each press flips the flag once; InfoHud checks it at the start of every frame.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (toggleHudKey.method_1436()) {
                InfoHud.visible = !InfoHud.visible;
            }
        });
    }
}
