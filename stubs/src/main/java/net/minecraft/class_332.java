// Stand-in for Minecraft's net.minecraft.client.gui.DrawContext (intermediary class_332): nothing is rendered; each
// draw call is kept in standInDrawn, in order, for the tests to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    /**
     * One draw call. kind "text" (drawText) or "centered" (drawCenteredTextWithShadow): text is the string as drawn,
     * § codes kept, at (x1, y1) = (x2, y2). kind "fill" or "border": text is null, (x1, y1) and (x2, y2) are the corners.
     */
    public record Drawn(String kind, String text, int x1, int y1, int x2, int y2, int color) {}

    public final List<Drawn> standInDrawn = new ArrayList<>();
    private final class_4587 matrices = new class_4587();

    public class_4587 method_51448() {  // getMatrices
        return matrices;
    }

    public int method_51421() {  // getScaledWindowWidth
        return class_310.STAND_IN_WIDTH;
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {  // drawText
        standInDrawn.add(new Drawn("text", text.getString(), x, y, x, y, color));
        return x + textRenderer.method_27525(text);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {  // drawCenteredTextWithShadow
        standInDrawn.add(new Drawn("centered", text.getString(), centerX, y, centerX, y, color));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {  // fill
        standInDrawn.add(new Drawn("fill", null, x1, y1, x2, y2, color));
    }

    public void method_49601(int x, int y, int width, int height, int color) {  // drawBorder
        standInDrawn.add(new Drawn("border", null, x, y, x + width, y + height, color));
    }
}
