// Stand-in for Minecraft's net.minecraft.client.option.KeyBinding (intermediary class_304): the key's held state and
// its queued presses; standInSetPressed plays the keyboard.
package net.minecraft;

public class class_304 {
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
    }

    public boolean method_1434() {  // isPressed
        return pressed;
    }

    public boolean method_1436() {  // wasPressed: takes one queued press
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    /** Stand-in only: the key goes down (one more queued press) or up. */
    public void standInSetPressed(boolean down) {
        if (down) timesPressed++;
        pressed = down;
    }
}
