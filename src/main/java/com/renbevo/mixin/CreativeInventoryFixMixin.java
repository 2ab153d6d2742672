/*
 * Injected at the return of onCreativeInventoryAction on class_3244, it restores inventory and
 * cursor stacks whose count is above their own method_7914 limit. It first copies each such stack
 * during the call, then queues a task with the server's execute. That task writes each copy back
 * only if the slot or cursor still holds a stack that method_31577 treats as matching, then calls
 * method_7623 on both field_7512 and field_7498. Nothing is queued when no stack is over its
 * limit.
 */
package com.renbevo.mixin;

import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2873;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 创造模式下，在 onCreativeInventoryAction 之后恢复超过最大堆叠数的物品（背包与光标）。
 */
@Mixin(class_3244.class)
public class CreativeInventoryFixMixin {

    @Shadow public class_3222 field_14140;

    @Inject(method = "onCreativeInventoryAction", at = @At("RETURN"))
    private void fixCreativeHighCountItems(class_2873 packet, CallbackInfo ci) {
        // Returns early when the player or its method_5682 server is null, since the queued task
        // needs that server; method_7337 must also be true.
        if (this.field_14140 == null || this.field_14140.method_5682() == null) return;
        if (!this.field_14140.method_7337()) return;
        // 先记录快照，再用 server.execute 排到之后执行恢复
        class_1661 inv = this.field_14140.method_31548();
        final int invSize = inv.method_5439();

        // 在当前线程快照所有需要修复的 (slot, item-copy)
        int[] snapSlots = new int[invSize];
        class_1799[] snapItems = new class_1799[invSize];
        int snapCount = 0;
        for (int i = 0; i < invSize; i++) {
            class_1799 s = inv.method_5438(i);
            if (s.method_7960()) continue;
            if (s.method_7947() <= s.method_7914()) continue;
            snapSlots[snapCount] = i;
            snapItems[snapCount] = s.method_7972();
            snapCount++;
        }
        class_1799 cursor = this.field_14140.field_7512.method_34255();
        boolean hasCursorSnap = !cursor.method_7960() && cursor.method_7947() > cursor.method_7914();
        final class_1799 cursorSnap = hasCursorSnap ? cursor.method_7972() : class_1799.field_8037;
        // 都没需要修复的, 直接返回 — 避免不必要的 schedule
        if (snapCount == 0 && !hasCursorSnap) return;

        // A final copy is needed because the lambda cannot capture snapCount, which is reassigned
        // in the loop.
        final int count = snapCount;
        this.field_14140.method_5682().execute(() -> {
            if (!this.field_14140.method_5805() || this.field_14140.method_31481()) return;
            for (int i = 0; i < count; i++) {
                int slot = snapSlots[i];
                // Skips a recorded slot if the inventory has fewer slots by the time the task
                // runs.
                if (slot >= this.field_14140.method_31548().method_5439()) continue;
                class_1799 expected = snapItems[i];
                class_1799 current = this.field_14140.method_31548().method_5438(slot);
                // 仅在槽位仍为同一物品时覆盖，已换成其他物品则跳过
                if (!current.method_7960() && class_1799.method_31577(current, expected)) {
                    this.field_14140.method_31548().method_5447(slot, expected);
                }
            }
            if (hasCursorSnap) {
                class_1799 currentCursor = this.field_14140.field_7512.method_34255();
                if (!currentCursor.method_7960() && class_1799.method_31577(currentCursor, cursorSnap)) {
                    this.field_14140.field_7512.method_34254(cursorSnap);
                }
            }
            this.field_14140.field_7512.method_7623();
            this.field_14140.field_7498.method_7623();
        });
    }
}
