// Stand-in for Minecraft's net.minecraft.nbt.NbtList (intermediary class_2499): a java.util.List of elements.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> list = new ArrayList<>();

    public class_2499() {
    }

    public String method_10608(int index) { // getString
        return index >= 0 && index < list.size() && list.get(index) instanceof class_2519 s ? s.method_10714() : "";
    }

    @Override
    public class_2520 get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public class_2520 set(int index, class_2520 element) {
        return list.set(index, element);
    }

    /**
     * Any element type is accepted here; the game's list keeps one type and throws when another is
     * added or set.
     */
    @Override
    public void add(int index, class_2520 element) {
        list.add(index, element);
    }

    @Override
    public class_2520 remove(int index) {
        return list.remove(index);
    }

    @Override
    public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        for (class_2520 e : list) copy.add(e.method_10707());
        return copy;
    }
}
