/*
 * Drives the mace through Example's test world to check its gameplay: the right-click launch and
 * its 200 tick cooldown, doing nothing on a client world, the hit effects and falling damage
 * bonus, an armed falling strike that cracks the ground and calls meteors, when meteors explode,
 * and the tooltip and glint. The mace is registered once for the class, while each test method
 * gets a fresh world of seed 1 and a fresh mob, since JUnit makes a new instance per method. The
 * helpers place a player holding a new mace, right-click for it, and stage a falling strike by
 * setting position, velocity and fall distance before calling postHit directly.
 */
package pelnefen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import pelnefen.entity.MeteorEntity;
import pelnefen.example.Example;

class GameplayTest {
    static class_1792 mace;
    final class_3218 world = Example.world(1);
    /**
     * Never moved and never ticked, so once its hurt cooldown starts, it stays above 10 for the
     * whole test.
     */
    final class_1309 mob = new class_1309(null, world);

    @BeforeAll
    static void start() throws Exception {
        Example.start("main");
        mace = Example.mace();
    }

    /**
     * The world is a parameter so that a client world can be used; the player holds a new mace
     * stack in the main hand.
     */
    class_1657 player(class_1937 in, double y, boolean onGround) {
        class_1657 player = new class_1657(in);
        player.method_5814(0.5, y, 0.5);
        player.onGround = onGround;
        player.hands.put(class_1268.field_5808, mace.method_7854());
        in.method_8649(player);
        return player;
    }

    class_1269 use(class_1657 player) { return mace.method_7836(player.method_37908(), player, class_1268.field_5808); }

    /**
     * Cooldowns are kept per item, so this reads the mace's cooldown whichever stack the player
     * holds.
     */
    boolean coolingDown(class_1657 player) { return player.method_7357().method_7904(player.method_5998(class_1268.field_5808)); }

    /**
     * Stages the moment of a falling hit: the player is in the air at (0.5, y, 0.5), moving down 1
     * block a tick, with the given fall distance. No melee hit is dealt, so only the mace's own
     * damage reaches the mob.
     */
    void strike(class_1657 player, double y, double fall) {
        player.method_5814(0.5, y, 0.5);
        player.onGround = false;
        player.method_18799(new class_243(0, -1, 0));
        player.field_6017 = fall;
        mace.method_7873(player.method_5998(class_1268.field_5808), mob, player);
    }

    List<MeteorEntity> meteors() { return world.entities.stream().filter(e -> e instanceof MeteorEntity).map(e -> (MeteorEntity) e).toList(); }

    @Test
    void rightClickLaunchesProtectsArmsAndCoolsDown() {
        class_1657 player = player(world, 64, true);
        assertEquals(class_1269.field_5812, use(player));
        assertEquals(3.8, player.method_18798().field_1351, 1e-9);
        // The launch is followed by resistance amplifier 3 and fire resistance for 240 ticks, and
        // absorption amplifier 4 for 200 ticks, all without ambient or particles.
        assertEquals(List.of(new class_1293(class_1294.field_5907, 240, 3, false, false), new class_1293(class_1294.field_5918, 240, 0, false, false),
                new class_1293(class_1294.field_5898, 200, 4, false, false)), player.effects);
        // A second use while cooling down passes, adding no launch and no effect.
        assertEquals(class_1269.field_5811, use(player));
        assertEquals(3.8, player.method_18798().field_1351, 1e-9);
        assertEquals(3, player.effects.size());
        // range(1, 200) is 199 ticks, which leaves the 200 tick cooldown at 1 and still on; the
        // next tick takes it to 0, which removes it.
        IntStream.range(1, 200).forEach(tick -> world.tick());
        assertTrue(coolingDown(player));
        world.tick();
        assertFalse(coolingDown(player));
    }

    @Test
    void rightClickOnTheClientLaunchesNothing() {
        // On a client world, use still reports success but does no launch, gives no effects and
        // starts no cooldown.
        class_1657 player = player(new class_1937(true, 1), 64, true);
        assertEquals(class_1269.field_5812, use(player));
        assertEquals(0, player.method_18798().field_1351);
        assertTrue(player.effects.isEmpty());
        assertFalse(coolingDown(player));
    }

    @Test
    void hitMakesTheTargetGlowBumpsThePlayerAndAddsTheFallingBonusWithoutARiftUnlessArmed() {
        class_1657 player = player(world, 64, true);
        // Grounded with a fall of 3, the hit only makes the mob glow, for 200 ticks with
        // particles, and bumps the player 0.5 upward.
        player.field_6017 = 3;
        mace.method_7873(player.method_5998(class_1268.field_5808), mob, player);
        assertEquals(List.of(new class_1293(class_1294.field_5912, 200, 0, false, true)), mob.effects);
        assertEquals(20, mob.health);
        assertEquals(0.5, player.method_18798().field_1351, 1e-9);
        mob.method_64397(world, null, 6); // the melee hit that the game deals before the mace's own
        // The mob's hurt cooldown keeps running, so each hit only takes off its excess over the
        // last. The melee 6 leaves 14. Going from 14 to 6 means the fall-3 strike counted 14, and
        // going from 6 to -18 means the fall-30 strike counted 38. Neither opens a rift, since the
        // player never right-clicked.
        strike(player, 66, 3);
        assertEquals(6, mob.health);
        assertEquals(-0.8, player.method_18798().field_1351, 1e-9);
        strike(player, 66, 30);
        assertEquals(-18, mob.health);
        assertTrue(meteors().isEmpty());
    }

    @Test
    void armedFallingStrikeOpensOneRiftAndItsMeteorsExplodeNearTheGround() {
        class_2680 bedrock = class_2246.field_9987.method_9564(), lava = class_2246.field_10164.method_9564();
        // Bedrock and lava right under the strike column check that the rift leaves both in place.
        world.method_8501(new class_2338(0, 61, 0), bedrock);
        world.method_8501(new class_2338(0, 62, 0), lava);
        class_1657 player = player(world, 64, true);
        // Right-clicking arms the mace, and the strike 2 blocks over the surface with a fall of 20
        // sets it off.
        use(player);
        strike(player, 66, 20);

        assertTrue(world.method_8320(new class_2338(0, 63, 0)).method_26215());
        List<class_1540> falling = world.entities.stream().filter(e -> e instanceof class_1540).map(e -> (class_1540) e).toList();
        assertTrue(falling.stream().anyMatch(block -> block.state.method_26204() == class_2246.field_10340 && block.method_24515().equals(new class_2338(0, 63, 0))));
        falling.forEach(block -> assertTrue(block.method_18798().field_1351 >= 0.6));
        assertEquals(bedrock, world.method_8320(new class_2338(0, 61, 0)));
        assertEquals(lava, world.method_8320(new class_2338(0, 62, 0)));
        Set<class_2248> crack = IntStream.range(9, 16).mapToObj(x -> world.method_8320(new class_2338(x, 63, 0)).method_26204()).collect(Collectors.toSet());
        assertTrue(crack.contains(class_2246.field_10092) && crack.contains(class_2246.field_10164));
        List<MeteorEntity> meteors = meteors();
        // There are 6 to 9 meteors, all at least 20 blocks above the surface.
        assertTrue(meteors.size() >= 6 && meteors.size() <= 9);
        meteors.forEach(meteor -> assertTrue(meteor.method_23318() >= 84));
        // A second strike adds no meteor, so the first one used up the arming.
        strike(player, 66, 20);
        assertEquals(meteors, meteors());

        // Within 60 ticks every meteor has gone off once, at power 3, between 1 and 2 blocks over
        // the surface at 64.
        IntStream.range(0, 60).forEach(tick -> world.tick());
        assertTrue(meteors().isEmpty());
        assertEquals(meteors.size(), world.explosions.size());
        world.explosions.forEach(explosion -> assertTrue(explosion.figures().get(0).equals(3.0f) && explosion.y() > 65 && explosion.y() < 66));
    }

    @Test
    void armedStrikeHighAboveTheGroundChangesNothingButDisarms() {
        class_1657 player = player(world, 64, true);
        use(player);
        Map<class_2338, class_2680> before = new HashMap<>(world.blocks);
        // Seven blocks above the surface, the strike changes no block, and the strike at 66 after
        // it changes none either, so the first strike disarmed the mace.
        strike(player, 71, 20);
        strike(player, 66, 20);
        assertEquals(before, world.blocks);
    }

    @Test
    void meteorExplodesOnceOnABlockInItsPathOrAfterTick160() {
        // One meteor aims down through stone at (0, 75, 0), one aims at y 75 past stone at (5, 76,
        // 0), and one aims far east where no block lies.
        MeteorEntity blocked = new MeteorEntity(world, 0.5, 80, 0.5), landing = new MeteorEntity(world, 5.5, 80, 0.5), astray = new MeteorEntity(world, 30.5, 100, 0.5);
        blocked.setTarget(0.5, 50, 0.5);
        landing.setTarget(5.5, 75, 0.5);
        astray.setTarget(10000, 90, 0.5);
        world.method_8501(new class_2338(0, 75, 0), class_2246.field_10340.method_9564());
        world.method_8501(new class_2338(5, 76, 0), class_2246.field_10340.method_9564());
        List.of(blocked, landing, astray).forEach(world::method_8649);
        // After 160 ticks only the two blocked meteors have gone off, both between y 75 and 77;
        // the third goes off on tick 161.
        IntStream.range(0, 160).forEach(tick -> world.tick());
        assertEquals(2, world.explosions.size());
        world.explosions.forEach(explosion -> assertTrue(explosion.y() > 75 && explosion.y() < 77));
        assertEquals(List.of(astray), meteors());
        world.tick();
        assertEquals(3, world.explosions.size());
        assertTrue(meteors().isEmpty());
    }

    @Test
    void tooltipGivesTranslatedLinesAndTheAdvancedFiguresAndTheGlintShows() throws Exception {
        var english = Example.json("/assets/meteor-rift-mace-tjsw5jz6/lang/en_us.json");
        List<class_5250> lines = new ArrayList<>();
        // Null context and display component are passed, and the lambda answers false for a normal
        // tooltip.
        mace.method_67187(mace.method_7854(), null, null, line -> lines.add((class_5250) line), () -> false);
        assertEquals(List.of(class_124.field_1079, class_124.field_1080, class_124.field_1063), lines.stream().map(class_5250::formatting).toList());
        lines.forEach(line -> assertTrue(line.translatable() && english.has(line.text()), line.text()));
        lines.clear();
        mace.method_67187(mace.method_7854(), null, null, line -> lines.add((class_5250) line), () -> true);
        // The advanced tooltip adds two literal lines after the three translated ones.
        assertEquals(List.of("Cooldown: 10 seconds", "Effect Radius: 8 blocks"), lines.stream().skip(3).map(class_5250::text).toList());
        assertTrue(mace.method_7886(mace.method_7854()));
    }
}
