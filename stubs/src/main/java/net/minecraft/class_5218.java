// Stand-in for Minecraft's net.minecraft.util.WorldSavePath (intermediary class_5218): a path inside the world folder.
package net.minecraft;

public class class_5218 {
    public static final class_5218 field_24188 = new class_5218("."); // ROOT

    public final String relativePath;

    private class_5218(String relativePath) {
        this.relativePath = relativePath;
    }
}
