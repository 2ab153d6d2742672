// Stand-in for Minecraft's net.minecraft.nbt.NbtCompound (intermediary class_2487). Numbers and booleans are kept as
// number elements and read back across types, as the game does; a missing key reads as 0 / false / "" / an empty list.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new HashMap<>();

    public class_2487() {
    }

    public boolean method_10545(String key) { // contains
        return entries.containsKey(key);
    }

    public class_2520 method_10566(String key, class_2520 element) { // put
        return entries.put(key, element);
    }

    public void method_10551(String key) { // remove
        entries.remove(key);
    }

    public void method_10569(String key, int value) { // putInt
        entries.put(key, new Num(value));
    }

    public void method_10548(String key, float value) { // putFloat
        entries.put(key, new Num(value));
    }

    public void method_10549(String key, double value) { // putDouble
        entries.put(key, new Num(value));
    }

    public void method_10556(String key, boolean value) { // putBoolean (a byte)
        entries.put(key, new Num((byte) (value ? 1 : 0)));
    }

    public void method_10582(String key, String value) { // putString
        entries.put(key, class_2519.method_23256(value));
    }

    public int method_10550(String key) { // getInt
        return entries.get(key) instanceof Num n ? n.value.intValue() : 0;
    }

    public float method_10583(String key) { // getFloat
        return entries.get(key) instanceof Num n ? n.value.floatValue() : 0;
    }

    public double method_10574(String key) { // getDouble
        return entries.get(key) instanceof Num n ? n.value.doubleValue() : 0;
    }

    public boolean method_10577(String key) { // getBoolean
        return entries.get(key) instanceof Num n && n.value.byteValue() != 0;
    }

    public String method_10558(String key) { // getString
        return entries.get(key) instanceof class_2519 s ? s.method_10714() : "";
    }

    /** The stored list itself (so changes show in the compound), or a new unattached list. */
    public class_2499 method_10554(String key, int type) { // getList
        return entries.get(key) instanceof class_2499 l ? l : new class_2499();
    }

    @Override
    public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v.method_10707()));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 c && c.entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    // The game's numeric elements (NbtInt, NbtFloat, NbtDouble, NbtByte) in one.
    private record Num(Number value) implements class_2520 {
        @Override
        public class_2520 method_10707() {
            return this;
        }
    }
}
