// Stand-in for Minecraft's net.minecraft.nbt.NbtString (intermediary class_2519).
package net.minecraft;

public class class_2519 implements class_2520 {
    private final String value;

    /**
     * Null is accepted here; the game's string element throws on null.
     */
    private class_2519(String value) {
        this.value = value;
    }

    public static class_2519 method_23256(String value) { // of
        return new class_2519(value);
    }

    public String method_10714() { // asString
        return value;
    }

    @Override
    public class_2520 method_10707() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2519 s && s.value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
