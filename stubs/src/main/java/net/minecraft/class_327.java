// Stand-in for Minecraft's net.minecraft.client.font.TextRenderer (intermediary class_327): every character is 6
// pixels wide, § formatting codes take no room.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;  // fontHeight

    public int method_1727(String text) {  // getWidth
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '§') i++;
            else width += 6;
        }
        return width;
    }

    public int method_27525(class_5348 text) {  // getWidth
        return method_1727(text.getString());
    }
}
