// Stand-in for Minecraft's net.minecraft.network.PacketByteBuf (intermediary class_2540): values are read back in the
// order they were written (the netty ByteBuf methods the mod's packets use).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;

public class class_2540 {
    private final Queue<Number> standInValues = new ArrayDeque<>();

    public class_2540 writeLong(long value) {
        standInValues.add(value);
        return this;
    }

    public long readLong() {
        return standInValues.remove().longValue();
    }

    public class_2540 writeFloat(float value) {
        standInValues.add(value);
        return this;
    }

    public float readFloat() {
        return standInValues.remove().floatValue();
    }
}
