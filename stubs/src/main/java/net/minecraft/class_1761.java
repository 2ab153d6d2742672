// Stand-in for Minecraft's net.minecraft.item.ItemGroup (intermediary class_1761).
package net.minecraft;

public class class_1761 {
    // ItemGroup.Entries
    public interface class_7704 {
    }
}
