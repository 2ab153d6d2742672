// Stand-in for Minecraft's net.minecraft.item.ArmorItem (intermediary class_1738): use puts the piece into its armour
// slot and hands back what was worn there.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_8051 type;

    public class_1738(class_1741 material, class_8051 type, class_1792.class_1793 settings) {
        super(settings.method_7898(material.method_48402(type)));
        this.type = type;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_1304 slot = type.method_48399();
        class_1799 worn = user.method_6118(slot);
        // The game also refuses to swap off a worn piece that has Curse of Binding; this stub has
        // no such check.
        if (class_1799.method_31577(stack, worn) && stack.method_7947() == worn.method_7947()) return class_1271.method_22431(stack);
        class_1799 back = worn.method_7960() ? stack : worn.method_7972();
        user.method_5673(slot, stack.method_7972());
        stack.method_7939(0);
        return class_1271.method_29237(back, world.field_9236);
    }

    // ArmorItem.Type
    public enum class_8051 {
        field_41934, // HELMET
        field_41935, // CHESTPLATE
        field_41936, // LEGGINGS
        field_41937; // BOOTS

        public class_1304 method_48399() { // getEquipmentSlot
            return switch (this) {
                case field_41934 -> class_1304.field_6169;
                case field_41935 -> class_1304.field_6174;
                case field_41936 -> class_1304.field_6172;
                case field_41937 -> class_1304.field_6166;
            };
        }
    }
}
