// Stand-in for Minecraft's net.minecraft.item.ItemGroups (intermediary class_7706).
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_40202 = key("combat"); // COMBAT
    public static final class_5321<class_1761> field_41060 = key("tools_and_utilities"); // TOOLS

    private static class_5321<class_1761> key(String id) {
        return class_5321.method_29179(class_5321.<class_1761>method_29180(new class_2960("minecraft", "item_group")), new class_2960("minecraft", id));
    }
}
