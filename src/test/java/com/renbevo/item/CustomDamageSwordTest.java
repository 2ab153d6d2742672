/*
 * Tests the adjustable-damage sword. Right-clicking starts a chat prompt, the next chat line is
 * taken as a number and stored on the sword, and later attacks use that value. While a prompt is
 * pending, chat input is not sent to public chat. Bad values ask again, and "Q", a second
 * right-click, or a missing sword cancels the prompt.
 */
package com.renbevo.item;

import com.renbevo.ModV26Items;
import com.renbevo.TestGame;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.StandInServer;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 可调伤害之剑：右键后在聊天栏输入数值（CustomDamageSwordChatMixin），之后的攻击按该数值造成伤害。
 */
class CustomDamageSwordTest {

    @Test
    void typedValueBecomesTheSwordsDamage() {
        StandInServer server = TestGame.start();
        try {
            class_3222 p = server.player();
            p.method_6122(class_1268.field_5808, new class_1799(ModV26Items.CUSTOM_DAMAGE_SWORD));
            TestGame.said(p);
            server.use(class_1268.field_5808);
            String prompt = TestGame.said(p);
            // The prompt shows the current damage (10.0 by default) and the allowed range of 0.1
            // to 999999.
            assertTrue(prompt.contains("当前伤害: §f10.0") && prompt.contains("0.1 ~ 999999"), prompt);
            // Spaces around the number are accepted and " 5 " is stored as 5.0.
            server.type(" 5 ");
            assertEquals("§6⚔ §a伤害已设置为 §f§l5.0 §a！", TestGame.said(p)); // 输入不进公共聊天

            class_3222 target = new class_3222(server, (class_3218) p.method_37908(), "Target");
            p.method_37908().method_8649(target);
            p.method_7324(target);
            // The target loses exactly the set damage: 20 − 5 = 15 health.
            assertEquals(15.0f, target.method_6032());
            server.type("5");
            // Once a value is accepted the prompt is over, so the same text now goes to public
            // chat.
            assertEquals("<Player> 5", TestGame.said(p)); // 已不再等待输入
        } finally {
            server.stop();
        }
    }

    @Test
    void wrongInputsAskAgainAndCancelWorks() {
        StandInServer server = TestGame.start();
        try {
            class_3222 p = server.player();
            class_1799 sword = new class_1799(ModV26Items.CUSTOM_DAMAGE_SWORD);
            p.method_6122(class_1268.field_5808, sword);
            server.use(class_1268.field_5808);
            TestGame.said(p);
            // Each bad value is rejected with its own message, and a value below 0.1 or above
            // 999999 asks again. Uppercase "Q" cancels as well.
            for (String[] in : new String[][]{{"abc", "§c「abc」不是有效的数字，请重新输入（或输入 q 取消）："},
                    {"0.05", "§c伤害值不能小于 0.1，请重新输入："},
                    {"1000000", "§c伤害值不能超过 999999，请重新输入："}, {"Q", "§c已取消伤害输入。"}}) {
                server.type(in[0]);
                assertEquals(in[1], TestGame.said(p));
            }
            // No rejected input and no cancel changed the stored damage, which stays at 10.0.
            assertEquals(10.0f, CustomDamageSwordItem.getDamage(sword));

            server.use(class_1268.field_5808);
            server.use(class_1268.field_5808); // 再次右键 = 取消
            assertTrue(TestGame.said(p).endsWith("§c已取消伤害输入。"));

            server.use(class_1268.field_5808);
            // Empties the hand while a prompt is pending, so the typed value has no sword to apply
            // to.
            p.method_6122(class_1268.field_5808, class_1799.field_8037);
            TestGame.said(p);
            server.type("7");
            assertEquals("§c找不到可调伤害之剑，输入已取消。", TestGame.said(p));
            // The pending entry for the player is removed, so later chat is not taken as damage
            // input.
            assertFalse(CustomDamageSwordItem.PENDING.containsKey(p.method_5667()));
        } finally {
            server.stop();
        }
    }
}
