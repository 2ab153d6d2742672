// Stand-in for Minecraft's net.minecraft.potion.PotionUtil (intermediary class_1844): the potion id is kept in the
// stack's NBT under "Potion".
package net.minecraft;

public class class_1844 {
    public static class_1842 method_8063(class_1799 stack) { // getPotion
        class_2487 nbt = stack.method_7969();
        return nbt == null || !nbt.method_10545("Potion") ? class_1847.field_8984
                : class_7923.field_41179.method_10223(new class_2960(nbt.method_10558("Potion")));
    }

    public static class_1799 method_8061(class_1799 stack, class_1842 potion) { // setPotion
        stack.method_7948().method_10582("Potion", class_7923.field_41179.method_10221(potion).toString());
        return stack;
    }
}
