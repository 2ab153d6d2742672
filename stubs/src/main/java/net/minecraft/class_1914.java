// Stand-in for Minecraft's net.minecraft.village.TradeOffer (intermediary class_1914).
package net.minecraft;

public class class_1914 {
    private int uses;

    public void method_8244() { // use
        uses++;
    }

    public int method_8249() { // getUses
        return uses;
    }

    public void method_19275() { // resetUses
        uses = 0;
    }
}
