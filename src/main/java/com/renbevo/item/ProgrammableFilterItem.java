/*
 * Stores a list of up to nine item registry ids as strings under the stack's "filters" NBT key,
 * and lets the holder edit and view that list by using the item. All edits happen on the server.
 * Sneak-use with an item in the off hand appends that item's id unless the list is full or already
 * holds it. Sneak-use with an empty off hand removes the key, and plain use prints the numbered
 * list to chat. The tooltip reads the same key without creating NBT, so a new stack shows 0/9.
 */
package com.renbevo.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

/**
 * 可编程物品过滤器
 *
 * 右键 = 查看过滤列表
 * 副手持物品 + Shift右键 = 将副手物品添加到过滤
 * 副手为空 + Shift右键 = 清空过滤
 *
 * 最多9种物品
 */
public class ProgrammableFilterItem extends class_1792 {

    public ProgrammableFilterItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // The client returns success at once with no change, so the NBT edits and chat messages
        // run only on the server, which keeps them from running twice.
        if (world.field_9236) return class_1271.method_22427(stack);

        // method_7948 creates the compound if it is missing, so even a plain view leaves an empty
        // tag on a new stack.
        class_2487 nbt = stack.method_7948();

        if (player.method_5715()) {
            // Shift+右键：从副手添加物品到过滤
            class_1799 toAdd = player.method_6079();
            if (toAdd.method_7960()) {
                // 空手清空
                nbt.method_10551("filters");
                player.method_7353(class_2561.method_43470("§7过滤器已清空"), true);
                return class_1271.method_22427(stack);
            }

            // 8 = 字符串标签类型
            class_2499 filters = nbt.method_10545("filters")
                    ? nbt.method_10554("filters", 8)
                    : new class_2499();

            // The size check runs before the duplicate scan. A full list therefore answers "full"
            // even for an id it already holds, and it returns a fail result rather than success.
            if (filters.size() >= 9) {
                player.method_7353(class_2561.method_43470("§c过滤器已满（最多9种）"), true);
                return class_1271.method_22431(stack);
            }

            // Entries are registry identifier strings such as "minecraft:stone", so stacks that
            // differ only in count or NBT map to one entry.
            String itemId = class_7923.field_41178.method_10221(toAdd.method_7909()).toString();

            // 检查重复
            boolean dup = false;
            for (int i = 0; i < filters.size(); i++) {
                if (filters.method_10608(i).equals(itemId)) { dup = true; break; }
            }

            if (!dup) {
                filters.add(class_2519.method_23256(itemId));
                // Putting the list back under the key is what stores a newly created list, which
                // is not yet inside the compound.
                nbt.method_10566("filters", filters);
                player.method_7353(class_2561.method_43470("§a+ 添加过滤: §e" + toAdd.method_7964().getString()), true);
            } else {
                player.method_7353(class_2561.method_43470("§7该物品已在过滤器中"), true);
            }

        } else {
            // 普通右键：查看列表
            class_2499 filters = nbt.method_10554("filters", 8);
            // method_10554 yields an empty list when the key is absent, so new and cleared filters
            // both land here.
            if (filters.isEmpty()) {
                player.method_7353(class_2561.method_43470("§7过滤器为空（副手持物品+Shift右键添加）"), false);
            } else {
                // The header shows the count against the cap; with three entries it reads "(3/9)".
                player.method_7353(class_2561.method_43470("§6§l🔽 过滤列表 (" + filters.size() + "/9):"), false);
                for (int i = 0; i < filters.size(); i++) {
                    // Entries are numbered from 1 and shown as raw ids, not display names.
                    player.method_7353(class_2561.method_43470("  §7" + (i+1) + ". §e" + filters.method_10608(i)), false);
                }
            }
        }

        // The sound plays for add, duplicate and view. The clear and full branches return earlier
        // and stay silent.
        world.method_8396(null, player.method_24515(), class_3417.field_14762,
                class_3419.field_15248, 0.5f, 1.0f);
        return class_1271.method_22427(stack);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 ctx) {
        // method_7969 may return null, and this path never creates NBT, so showing a tooltip
        // leaves the stack unchanged.
        class_2487 nbt = stack.method_7969();
        class_2499 filters = nbt != null ? nbt.method_10554("filters", 8) : new class_2499();

        tooltip.add(class_2561.method_43470("§6§l🔽 可编程物品过滤器"));
        tooltip.add(class_2561.method_43470("§e右键: §7查看过滤列表"));
        tooltip.add(class_2561.method_43470("§e副手持物+Shift右键: §7添加过滤物品"));
        tooltip.add(class_2561.method_43470("§e空手Shift右键: §7清空列表"));
        tooltip.add(class_2561.method_43470("§7当前过滤: §6" + filters.size() + "/9 种"));
    }
}
