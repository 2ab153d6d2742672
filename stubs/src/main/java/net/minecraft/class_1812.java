// Stand-in for Minecraft's net.minecraft.item.PotionItem (intermediary class_1812): drinking gives the potion's effects
// and leaves a glass bottle.
package net.minecraft;

public class class_1812 extends class_1792 {
    public class_1812(class_1792.class_1793 settings) {
        super(settings);
    }

    // use: drunk over the next ticks
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_6019(hand);
        return class_1271.method_22428(user.method_5998(hand));
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        for (class_1293 effect : class_1844.method_8063(stack).method_8049()) user.method_6092(effect);
        if (user instanceof class_1657 player && player.method_31549().field_7477) return stack;
        stack.method_7934(1);
        if (stack.method_7960()) return new class_1799(class_1802.field_8469);
        if (user instanceof class_1657 player) player.method_31548().method_7394(new class_1799(class_1802.field_8469));
        return stack;
    }
}
