// Stand-in for Minecraft's net.minecraft.client.MinecraftClient (intermediary class_310): the one client's state,
// filled in by net.minecraft.client.StandInClient. The window is 854x480 at GUI scale 2.
package net.minecraft;

public class class_310 {
    public static final int STAND_IN_WIDTH = 427;
    public static final int STAND_IN_HEIGHT = 240;
    private static final class_310 INSTANCE = new class_310();

    public class_437 field_1755;  // currentScreen
    public final class_315 field_1690 = new class_315();  // options
    public class_746 field_1724;  // player
    public final class_327 field_1772 = new class_327();  // textRenderer
    public class_638 field_1687;  // world
    public int standInFps = 60;

    public static class_310 method_1551() {  // getInstance
        return INSTANCE;
    }

    public int method_47599() {  // getCurrentFps
        return standInFps;
    }

    public void method_1507(class_437 screen) {  // setScreen: opens it at the window's scaled size, or closes (null)
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, STAND_IN_WIDTH, STAND_IN_HEIGHT);
    }
}
