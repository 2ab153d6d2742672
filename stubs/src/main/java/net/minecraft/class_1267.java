// Stand-in for Minecraft's net.minecraft.world.Difficulty (intermediary class_1267).
package net.minecraft;

public enum class_1267 {
    field_5805("easy"), // EASY (the server's starting difficulty)
    field_5807("hard"); // HARD

    private final String name;

    class_1267(String name) {
        this.name = name;
    }

    public String method_5460() { return name; } // getName
}
