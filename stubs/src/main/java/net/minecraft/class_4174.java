// Stand-in for Minecraft's net.minecraft.item.FoodComponent (intermediary class_4174).
package net.minecraft;

public class class_4174 {
    private final int hunger;
    private final float saturationModifier;
    /**
     * No getter here; the game's FoodComponent has isAlwaysEdible().
     */
    final boolean alwaysEdible;

    public class_4174(int hunger, float saturationModifier) {
        this(hunger, saturationModifier, false);
    }

    public class_4174(int hunger, float saturationModifier, boolean alwaysEdible) {
        this.hunger = hunger;
        this.saturationModifier = saturationModifier;
        this.alwaysEdible = alwaysEdible;
    }

    public int method_19230() { // getHunger
        return hunger;
    }

    public float method_19231() { // getSaturationModifier
        return saturationModifier;
    }
}
