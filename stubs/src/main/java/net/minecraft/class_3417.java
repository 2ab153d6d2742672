// Stand-in for Minecraft's net.minecraft.sound.SoundEvents (intermediary class_3417): the events the mod uses,
// registered under their vanilla ids.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_26980 = register("block.amethyst_block.chime");
    public static final class_3414 field_14785 = register("block.anvil.place");
    public static final class_3414 field_17603 = register("block.barrel.close");
    public static final class_3414 field_14982 = register("block.chest.open");
    public static final class_3414 field_14762 = register("block.comparator.click");
    public static final class_3414 field_14701 = register("block.dispenser.fail");
    public static final class_3414 field_15081 = register("block.glass.break");
    public static final class_6880.class_6883<class_3414> field_14622 = registerReference("block.note_block.pling");
    public static final class_3414 field_15215 = register("block.wood.break");
    public static final class_3414 field_14967 = register("entity.enderman.stare");
    public static final class_3414 field_14879 = register("entity.enderman.teleport");
    public static final class_3414 field_15024 = register("entity.ender_dragon.ambient");
    public static final class_3414 field_14627 = register("entity.experience_orb.pickup");
    public static final class_3414 field_14917 = register("entity.firework_rocket.blast");
    public static final class_3414 field_15188 = register("entity.firework_rocket.large_blast");
    public static final class_3414 field_15152 = register("entity.generic.explode");
    public static final class_3414 field_15197 = register("entity.item.pickup");
    public static final class_3414 field_14865 = register("entity.lightning_bolt.thunder");
    public static final class_3414 field_14709 = register("entity.player.levelup");
    public static final class_3414 field_38830 = register("entity.warden.sonic_boom");
    public static final class_3414 field_21866 = register("item.armor.equip_netherite");
    public static final class_3414 field_15150 = register("item.shield.block");

    private static class_3414 register(String id) {
        class_2960 identifier = new class_2960("minecraft", id);
        return class_2378.method_10230(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
    }

    private static class_6880.class_6883<class_3414> registerReference(String id) {
        class_3414 event = register(id);
        // The game returns the registry's own entry for the event; here a separate reference is
        // built from the key and the value.
        return new class_6880.class_6883<>(class_5321.method_29179(class_7923.field_41172.method_30517(), event.method_14833()), event);
    }
}
