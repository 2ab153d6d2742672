// Stand-in for Minecraft's net.minecraft.screen.ScreenHandler (intermediary class_1703).
package net.minecraft;

public abstract class class_1703 {
    private class_1799 cursorStack = class_1799.field_8037;

    public class_1799 method_34255() { return cursorStack; }                // getCursorStack
    public void method_34254(class_1799 stack) { cursorStack = stack; }     // setCursorStack
    public void method_7623() {} // sendContentUpdates: no client to send to
}
