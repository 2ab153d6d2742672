package com.renbevo;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * 方块实体注册：伪装陷阱门
 * <p>
 * The camouflage trapdoor block and its block entity class are not in this source, so the type makes
 * plain block entities with no data of their own and is valid for no block. RenbeVoModClient attaches
 * CamouflageTrapdoorBlockEntityRenderer to it.
 */
public class ModBlockEntities {

    public static final class_2591<class_2586> CAMOUFLAGE_TRAPDOOR_ENTITY = class_2378.method_10230(
            class_7923.field_41181, new class_2960("renbevo", "camouflage_trapdoor"),
            FabricBlockEntityTypeBuilder.<class_2586>create(
                    (pos, state) -> new class_2586(ModBlockEntities.CAMOUFLAGE_TRAPDOOR_ENTITY, pos, state) {}).build());

    /**
     * Empty: the type is registered when this call triggers the class's static initializer.
     */
    public static void registerBlockEntities() {
    }
}
