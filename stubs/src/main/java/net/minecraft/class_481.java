// Stand-in for Minecraft's net.minecraft.client.gui.screen.ingame.CreativeInventoryScreen (intermediary class_481).
package net.minecraft;

public class class_481 extends class_437 {
    public class_481(class_1657 player) {
        super(class_2561.method_43470(""));
    }
}
