// Stand-in for Minecraft's net.minecraft.client.gui.widget.ClickableWidget (intermediary class_339): a widget with
// its label; no position, no drawing.
package net.minecraft;

public abstract class class_339 implements class_364 {
    private class_2561 message;

    protected class_339(class_2561 message) {
        this.message = message;
    }

    public class_2561 method_25369() {  // getMessage
        return message;
    }

    public void method_25355(class_2561 message) {  // setMessage
        this.message = message;
    }
}
