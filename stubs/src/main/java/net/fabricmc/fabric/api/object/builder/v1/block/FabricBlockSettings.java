// Stand-in for Fabric API's net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings: AbstractBlock.Settings
// with builder methods that return FabricBlockSettings.
package net.fabricmc.fabric.api.object.builder.v1.block;

import java.util.function.ToIntFunction;

import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class FabricBlockSettings extends class_4970.class_2251 {
    private FabricBlockSettings(class_4970.class_2251 source) {
        super(source);
    }

    /** The block's settings, copied. */
    public static FabricBlockSettings copyOf(class_4970 block) {
        return new FabricBlockSettings(class_4970.class_2251.method_9630(block));
    }

    public FabricBlockSettings strength(float strength) {
        method_9632(strength);
        return this;
    }

    public FabricBlockSettings strength(float hardness, float resistance) {
        method_9629(hardness, resistance);
        return this;
    }

    public FabricBlockSettings luminance(int luminance) {
        method_9631(state -> luminance);
        return this;
    }

    public FabricBlockSettings luminance(ToIntFunction<class_2680> luminance) {
        method_9631(luminance);
        return this;
    }

    /** Nothing has loot in the stand-in, so there is nothing to turn off. */
    public FabricBlockSettings dropsNothing() {
        return this;
    }
}
