// Stand-in for Minecraft's net.minecraft.client.gui.screen.DeathScreen (intermediary class_418): the two buttons and
// the title drawn as the game does (title at double scale, then the death message).
package net.minecraft;

public class class_418 extends class_437 {
    private final class_2561 message;
    private final boolean field_18974;  // isHardcore

    public class_418(class_2561 message, boolean isHardcore) {
        super(class_2561.method_43470(isHardcore ? "Game Over!" : "You Died!"));
        this.message = message;
        this.field_18974 = isHardcore;
    }

    @Override
    protected void method_25426() {  // init
        children.add(new class_339(class_2561.method_43470(field_18974 ? "Spectate World" : "Respawn")) {});
        children.add(new class_339(class_2561.method_43470("Title Screen")) {});
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {  // render
        context.method_51448().method_22903();
        context.method_51448().method_22905(2.0f, 2.0f, 2.0f);
        context.method_27534(field_22793, title, field_22789 / 2 / 2, 30, 0xFFFFFF);
        context.method_51448().method_22909();
        if (message != null) context.method_27534(field_22793, message, field_22789 / 2, 85, 0xFFFFFF);
    }
}
