/*
 * Tests the vehicle items and entities, plus the railgun shell. Before each test a new server is
 * started and a row of planks is laid at x=3, y=64 from z=-2 to 40. The place helper uses a
 * vehicle item on the plank at (3,64,0) and returns the entity that appears. Tests then drive the
 * vehicle with the player's forward input, pitch and sneaking, tick the server and compare
 * positions and velocities with exact numbers. The server is stopped after each test.
 */
package com.renbevo;

import com.renbevo.entity.RailgunProjectileEntity;
import com.renbevo.entity.vehicle.PlaneEntity;
import com.renbevo.entity.vehicle.RoadVehicleEntity;
import com.renbevo.entity.vehicle.TrainEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1646;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.StandInServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * 载具：放置、上车、驾驶、飞行、列车满员；轨道炮弹体的各阶段。地面是 y=64 的一排木板，载具放在 y=65。
 */
class VehicleTest {
    private StandInServer server;
    private class_3222 player;
    private class_3218 world;

    @BeforeEach
    void start() {
        server = TestGame.start();
        player = server.player();
        world = (class_3218) player.method_37908();
        // The plank row gives the vehicles a floor to sit and land on, and it runs far enough
        // along +z for the driving and railgun checks.
        for (int z = -2; z <= 40; z++) world.method_8501(new class_2338(3, 64, z), class_2246.field_10161.method_9564());
        TestGame.said(player);
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    /** 手持载具物品点 (3,64,0) 的那一面；返回新出现的实体（没有则为 null）。 */
    private class_1297 place(class_1792 item, class_2350 side) {
        // Puts exactly one of the item in the main hand, so a successful placement leaves the hand
        // empty.
        player.method_6122(class_1268.field_5808, new class_1799(item));
        int before = world.standInEntities.size();
        server.useOnBlock(new class_2338(3, 64, 0), side);
        // Assumes a new entity is appended to the end of the list, so the entry at the old size is
        // the one just placed.
        return world.standInEntities.size() > before ? world.standInEntities.get(before) : null;
    }

    @Test
    void vehicleItemsPlaceTheirVehicleOnTopFacesOnly() {
        // Using the item on a side face spawns nothing and keeps the item. Only the top face
        // places a vehicle.
        assertNull(place(ModVehicles.VEHICLE_CAR, class_2350.field_11043));
        assertEquals(1, player.method_6047().method_7947());

        RoadVehicleEntity car = (RoadVehicleEntity) place(ModVehicles.VEHICLE_CAR, class_2350.field_11036);
        // The vehicle is centred on the block above the clicked plank: x 3 + 0.5, y 64 + 1, z 0 +
        // 0.5.
        assertArrayEquals(new double[] {3.5, 65, 0.5}, new double[] {car.method_23317(), car.method_23318(), car.method_23321()});
        assertEquals(0.55, car.getGroundSpeed());
        assertTrue(player.method_6047().method_7960());
        // Each road vehicle type has its own ground speed: car 0.55, motorcycle 0.62, bicycle
        // 0.35.
        assertEquals(0.62, ((RoadVehicleEntity) place(ModVehicles.VEHICLE_MOTORCYCLE, class_2350.field_11036)).getGroundSpeed());
        assertEquals(0.35, ((RoadVehicleEntity) place(ModVehicles.VEHICLE_BICYCLE, class_2350.field_11036)).getGroundSpeed());
        assertInstanceOf(PlaneEntity.class, place(ModVehicles.VEHICLE_PLANE, class_2350.field_11036));
        assertInstanceOf(TrainEntity.class, place(ModVehicles.VEHICLE_TRAIN, class_2350.field_11036));
    }

    @Test
    void playerBoardsAndDrivesACarThatCoastsWhenReleased() {
        class_1297 car = place(ModVehicles.VEHICLE_CAR, class_2350.field_11036);
        server.interact(car);
        assertSame(car, player.method_5854());

        player.field_6250 = 1; // W，面朝 +z（yaw 0）
        server.tick();
        // With forward input, one tick moves the car by its full ground speed along +z: 0.5 + 0.55
        // = 1.05.
        assertEquals(0.5 + 0.55, car.method_23321(), 1e-9);
        assertEquals(65, car.method_23318(), 1e-9);
        player.field_6250 = 0;
        server.tick();
        // Once the input is released, the velocity is scaled by 0.9 per tick: 0.55 × 0.9 = 0.495.
        assertEquals(0.55 * 0.9, car.method_18798().field_1350, 1e-9);

        player.method_5848(); // 下车后按矿车的方式慢下来
        server.runTicks(100);
        // With no driver, 100 ticks bring the forward speed to within 0.01 of zero.
        assertEquals(0, car.method_18798().field_1350, 0.01);
    }

    @Test
    void planeFliesWithItsRiderAndFallsWithoutOne() {
        class_1297 plane = place(ModVehicles.VEHICLE_PLANE, class_2350.field_11036);
        server.interact(plane);
        player.field_6250 = 1;
        server.runTicks(2);
        // After two ticks of forward input the plane reaches z = 1.7 while staying level at y =
        // 65.
        assertEquals(0.5 + 1.2, plane.method_23321(), 1e-9);
        assertEquals(65, plane.method_23318(), 1e-9);

        player.method_36457(-60); // 抬头前飞：爬升
        server.runTicks(2);
        // At pitch -60, each tick climbs sin(60°) × 0.3 ≈ 0.26. Over two ticks that is about 0.52,
        // giving y ≈ 65.52.
        double climbed = 65 + 2 * Math.sin(Math.toRadians(60)) * 0.3;
        assertEquals(climbed, plane.method_23318(), 1e-9);
        player.method_36457(0);
        player.field_6250 = 0;
        player.method_5660(true); // 空中潜行：下降，人还在飞机上
        server.tick();
        // One tick of sneaking in the air lowers the plane by exactly 0.35, and the rider stays
        // on.
        assertEquals(climbed - 0.35, plane.method_23318(), 1e-9);
        assertSame(plane, player.method_5854());
        player.method_5660(true);
        server.tick();
        // The second sneak would go below the plank, so the plane stops at y = 65 on the plank.
        assertEquals(65, plane.method_23318(), 1e-9); // 落在木板上
        player.method_5660(true); // 落地后潜行：下飞机
        server.tick();
        assertNull(player.method_5854());

        player.method_5660(false);
        plane.method_18800(0, 0, 0.5); // 没人驾驶：按矿车的方式滑行并慢下来
        server.runTicks(100);
        assertEquals(0, plane.method_18798().field_1350, 0.01);
        plane.method_5814(30.5, 80, 30.5);
        server.runTicks(5);
        // Without a rider the plane falls, so after 5 ticks it is below the height of 80 where it
        // was set.
        assertTrue(plane.method_23318() < 80);
        plane.method_5814(30.5, -200, 30.5); // 掉出世界就没了
        server.tick();
        // Below the world's floor the plane is removed.
        assertTrue(plane.method_31481());
    }

    @Test
    void trainSeatsSixAndRefusesTheSeventh() {
        class_1297 train = place(ModVehicles.VEHICLE_TRAIN, class_2350.field_11036);
        server.interact(train);
        // Boarding reports the rider count against six seats.
        assertEquals("§a乘客: 1/6", TestGame.said(player));
        // The player gets off so that six villagers can take all the seats.
        player.method_5848();
        for (int i = 0; i < 6; i++) {
            class_1646 villager = new class_1646(ModEntities.NPC_HELPER, world);
            world.method_8649(villager);
            assertTrue(villager.method_5804(train));
        }
        // When the train is full, interacting gives the failing result and the full message, and
        // the player is not seated.
        assertEquals(class_1269.field_5814, server.interact(train));
        assertEquals("§c列车已满! (最多6人)", TestGame.said(player));
        assertNull(player.method_5854());
        assertFalse(new class_1646(ModEntities.NPC_HELPER, world).method_5804(train));
    }

    @Test
    void railgunShellHitsThenBlackHoleThenExplosionThenPoisonCloud() {
        // The shell starts at z = 5.5 and moves 2 per tick, so it reaches this block at z = 10 on
        // its third tick.
        class_2338 wall = new class_2338(3, 66, 10);          // 炮弹从眼高 66.52 射出
        world.method_8501(wall, class_2246.field_10161.method_9564());
        // This block is 5 blocks along z from the wall, which puts it on the black hole's radius-5
        // ring at its fifth tick.
        class_2338 ring = new class_2338(3, 64, 15);         // 黑洞第 5 tick 半径 5 的环上
        class_2338 bedrock = new class_2338(3, 63, 10);
        world.method_8501(ring, class_2246.field_10161.method_9564());
        // Bedrock sits under the impact point to show that the explosion does not remove it.
        world.method_8501(bedrock, class_2246.field_9987.method_9564());
        player.method_5814(3.5, 65, 5.5);
        RailgunProjectileEntity shell = new RailgunProjectileEntity(world, player);
        shell.method_18800(0, 0, 2);
        world.method_8649(shell);

        server.runTicks(3);                                   // 撞墙，黑洞开始
        server.runTicks(5);
        // The ring block is pulled away by the black hole, while the wall itself is still standing
        // at this stage.
        assertTrue(world.method_8320(ring).method_26215());
        assertFalse(world.method_8320(wall).method_26215());
        server.runTicks(25);                                  // 环已吸完；此时在 d²=16 处垫一块
        world.method_8501(new class_2338(3, 65, 6), class_2246.field_10161.method_9564());
        // The total so far is 3 + 5 + 25 + 11 = 44 ticks, which is past the switch to the
        // explosion.
        server.runTicks(11);                                  // 第 40 tick 转入爆炸
        assertTrue(world.method_8320(wall).method_26215());
        assertTrue(world.method_8320(new class_2338(3, 64, 10)).method_26215());
        assertTrue(world.method_8320(bedrock).method_27852(class_2246.field_9987));
        // The block above the plank set at (3,65,6) must now be the block type the explosion
        // leaves behind.
        assertTrue(world.method_8320(new class_2338(3, 66, 6)).method_27852(class_2246.field_10036));

        server.runTicks(5);
        // Five ticks into the cloud, the player has the effect at amplifier 3.
        assertEquals(3, player.standInAmplifier(class_1294.field_5899));
        server.runTicks(400);
        // 449 ticks after launch, the shell has removed itself.
        assertTrue(shell.method_31481());
    }
}
