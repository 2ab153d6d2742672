// Stand-in for Minecraft's net.minecraft.recipe.Ingredient (intermediary class_1856).
package net.minecraft;

/**
 * This only stores the items, while the game's version also tests stacks.
 */
public final class class_1856 {
    private final class_1935[] items;

    private class_1856(class_1935[] items) {
        this.items = items;
    }

    public static class_1856 method_35226() { // empty
        return new class_1856(new class_1935[0]);
    }

    public static class_1856 method_8091(class_1935... items) { // ofItems
        return new class_1856(items);
    }
}
