/*
 * Relabels class_418's buttons after init and replaces its first centered title draw in render,
 * each only while ModConfig.isCustomDeathScreenEnabled() is true. Both hooks cast the screen to
 * DeathScreenAccessor and read isHardcore, so labels and title always follow the same hardcore or
 * normal branch. Exceptions in either hook are swallowed.
 */
package com.renbevo.mixin.reality;

import com.renbevo.config.ModConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_418;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 现实模式 - 死亡画面
 */
@Mixin(class_418.class)
public abstract class DeathScreenMixin extends class_437 {

    /**
     * Present only to satisfy the class_437 constructor; it passes the title straight through.
     */
    protected DeathScreenMixin(class_2561 title) {
        super(title);
    }

    /**
     * Injecting at RETURN means init has already built the buttons that the loop below walks over.
     */
    @Inject(method = "init", at = @At("RETURN"))
    @Environment(EnvType.CLIENT)
    private void onInit(CallbackInfo ci) {
        try {
            if (!ModConfig.isCustomDeathScreenEnabled()) return;
            class_418 self = (class_418) (Object) this;
            boolean isHardcore = ((DeathScreenAccessor) self).isHardcore();
            // Only children that are class_339 widgets are relabeled; any other element is
            // skipped.
            for (class_364 element : self.method_25396()) {
                if (!(element instanceof class_339 widget)) continue;
                // Matching goes by the shown label string, so both Chinese and English labels are
                // caught.
                String msg = widget.method_25369().getString();
                if (isHardcore) {
                    // Hardcore labels match by substring, so any label containing "Spectate" or
                    // "Title" is replaced.
                    if (msg.contains("旁观") || msg.contains("Spectate")) {
                        widget.method_25355(class_2561.method_43470("再去用你的灵魂去look下这个世界！"));
                    } else if (msg.contains("标题") || msg.contains("Title")) {
                        widget.method_25355(class_2561.method_43470("难道你emo了吗？"));
                    }
                } else {
                    // Respawn needs an exact match: "Respawn" is replaced, but a label with extra
                    // text around it falls through to the Title check.
                    if (msg.equals("重生") || msg.equals("Respawn")) {
                        widget.method_25355(class_2561.method_43470("扶我起来再战300回合"));
                    } else if (msg.contains("标题") || msg.contains("Title")) {
                        widget.method_25355(class_2561.method_43470("www心态崩了"));
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Takes the place of only the first centered-text draw in render (ordinal 0), which is the
     * title line; the rest of render (message, score, buttons) runs as usual.
     */
    @Redirect(method = "render", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/gui/DrawContext;drawCenteredTextWithShadow(Lnet/minecraft/client/font/TextRenderer;Lnet/minecraft/text/Text;III)V",
            ordinal = 0))
    @Environment(EnvType.CLIENT)
    private void onRenderTitle(class_332 context, class_327 textRenderer, class_2561 title, int x, int y, int color) {
        try {
            // With the feature off, the redirect must still perform the original draw, or the
            // title line would vanish.
            if (!ModConfig.isCustomDeathScreenEnabled()) {
                context.method_27534(textRenderer, title, x, y, color);
                return;
            }
            class_418 self = (class_418) (Object) this;
            boolean isHardcore = ((DeathScreenAccessor) self).isHardcore();
            // The §4§l prefix turns the text dark red and bold, which overrides the 0xFFFFFF
            // colour passed below.
            String titleText = isHardcore ? "你死透了" : "你完犊子了";
            // The passed textRenderer and x/y are ignored; it centres on field_22789 / 2 and uses
            // y 30 for hardcore and 40 otherwise.
            context.method_27534(
                    this.field_22793,
                    class_2561.method_43470("§4§l" + titleText),
                    this.field_22789 / 2,
                    isHardcore ? 30 : 40,
                    0xFFFFFF
            );
        } catch (Exception e) {
        }
    }
}
