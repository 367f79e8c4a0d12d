// The example plays the game's part: it starts the mod as Fabric Loader would and does what Minecraft's
// server and client would do, on the stand-ins in stubs/, printing what the mod computes.
package pelnefen.example;

import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import pelnefen.MeteorRiftMace;
import pelnefen.entity.MeteorEntity;

/**
 * Holds the helpers the tests share with main, which are starting entrypoints, finding the mace
 * and building a world; main then walks one launch, strike and meteor fall and prints each result.
 */
public class Example {
    /**
     * Kinds already started. add returning false is what turns a repeat call into a no-op, and
     * synchronized start keeps two callers from both getting past it.
     */
    private static final Set<String> STARTED = new HashSet<>();

    /**
     * Opens a classpath resource by absolute path, reads it as UTF-8 and parses its root as an
     * object. A missing resource gives a null stream, which InputStreamReader rejects with a
     * NullPointerException.
     */
    public static JsonObject json(String resource) throws Exception {
        try (Reader reader = new InputStreamReader(Example.class.getResourceAsStream(resource), "UTF-8")) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Runs the fabric.mod.json entrypoints of this kind ("main" or "client") once per run, as Fabric Loader does. */
    public static synchronized void start(String kind) throws Exception {
        // Each kind runs once per JVM, so main and every test class may call start without
        // registering the mod twice.
        if (!STARTED.add(kind)) return;
        for (JsonElement name : json("/fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
            // Each array element names a class that must have a no-argument constructor reachable
            // from here.
            Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
            // The two checks are independent: a class that implements both interfaces has both
            // methods run, whichever kind is being started.
            if (entrypoint instanceof ModInitializer main) main.onInitialize();
            if (entrypoint instanceof ClientModInitializer client) client.onInitializeClient();
        }
    }

    public static class_1792 mace() {
        // Looks up the item that the main entrypoint registers under the mod id and path pelnefen,
        // so start("main") must come first.
        return class_7923.field_41178.get(class_2960.method_60655(MeteorRiftMace.MOD_ID, "pelnefen"));
    }

    /** A server world of stone from y 61 to 63 on bedrock, 41 blocks across, with a lava pool; the surface is y 64. */
    public static class_3218 world(long seed) {
        class_3218 world = new class_3218(seed);
        // x and z run from -20 to 20, 41 columns each way. Each column gets bedrock at y 60 and
        // stone from 61 to 63, except four lava blocks at y 63.
        for (int x = -20; x <= 20; x++) {
            for (int z = -20; z <= 20; z++) {
                for (int y = 60; y <= 63; y++) {
                    // The pool covers x 2 to 3 and z -3 to -2 on the top layer only, so (2, 63,
                    // -3) is lava and (2, 62, -3) is still stone.
                    boolean pool = x >= 2 && x <= 3 && z >= -3 && z <= -2 && y == 63;
                    world.method_8501(new class_2338(x, y, z), (y == 60 ? class_2246.field_9987 : pool ? class_2246.field_10164 : class_2246.field_10340).method_9564());
                }
            }
        }
        return world;
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = System.out;
        start("main");
        start("client");
        List<class_1792> combat = new ArrayList<>();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat::add);
        out.println("Combat tab: " + combat.stream().map(item -> item.settings.key.value()).toList());
        out.println("Meteor renderer: " + EntityRendererRegistry.get(MeteorRiftMace.METEOR_ENTITY_TYPE).create(new class_5617.class_5618()).getClass().getSimpleName());

        class_3218 world = world(2026);
        class_1792 mace = mace();
        class_1799 stack = mace.method_7854();
        class_1657 player = new class_1657(world);
        // Stands on the surface at y 64, in the middle of block (0, 64, 0). onGround is set by
        // hand because the entity code shown never computes it.
        player.method_5814(0.5, 64, 0.5);
        player.onGround = true;
        player.hands.put(class_1268.field_5808, stack);
        // The mob has no entity type and stands two blocks east of the player.
        class_1309 mob = new class_1309(null, world);
        mob.method_5814(2.5, 64, 0.5);
        world.method_8649(player);
        world.method_8649(mob);

        // String concatenation runs left to right, so the use happens before the velocity and the
        // cooldown are read.
        out.println("\nRight-click: " + mace.method_7836(world, player, class_1268.field_5808) + ", velocity " + player.method_18798() + ", cooling down " + player.method_7357().method_7904(stack));
        player.effects.forEach(effect -> out.println("  " + effect.effect().value() + " amplifier " + effect.amplifier() + " for " + effect.duration() + " ticks"));
        // Comes before any tick, so the cooldown set by the first use is still running.
        out.println("Right-click again at once: " + mace.method_7836(world, player, class_1268.field_5808));

        // The game's physics for the fall, up to the last tick above the ground.
        double y = player.method_23318(), velocityY = player.method_18798().field_1351, top = y;
        // Applies gravity of 0.08 and then drag of 0.98 each tick. From a launch of 3.8, the first
        // step reaches y 67.8 and leaves 3.6456. The loop goes on while rising or while the next
        // step stays above 64, so it stops in the air one tick before landing.
        while (velocityY > 0 || y + velocityY > 64) {
            y += velocityY;
            velocityY = (velocityY - 0.08) * 0.98;
            top = Math.max(top, y);
        }
        // The player is put where the loop stopped, still falling and not on the ground, with the
        // drop from the peak as fall distance, so the strike sees a falling attacker.
        player.method_5814(0.5, y, 0.5);
        player.method_18799(new class_243(0, velocityY, 0));
        player.field_6017 = top - y;
        player.onGround = false;
        out.printf("%nBack down at y %.2f, velocity %.2f, fall distance %.2f; the player hits the mob%n", y, velocityY, top - y);
        // The block snapshot and the cleared sound and particle lists make what follows show only
        // the strike's effects.
        Map<class_2338, class_2680> before = new HashMap<>(world.blocks);
        world.sounds.clear();
        world.particles.clear();
        // This hit starts the mob's hurt cooldown, so the damage postHit deals next only counts
        // beyond these 6.
        mob.method_64397(world, world.method_48963().method_48802(player), 6); // the melee hit comes first
        mace.method_7873(stack, mob, player);

        out.println("  mob health " + mob.health + ", effects " + mob.effects.stream().map(effect -> effect.effect().value() + " " + effect.duration()).toList());
        // Takes the union of positions before and after, so both removed and placed blocks are
        // compared. A position absent from a map is air, the same way method_8320 reads it.
        Set<class_2338> positions = new HashSet<>(before.keySet());
        positions.addAll(world.blocks.keySet());
        Map<String, Integer> changed = new TreeMap<>(), spawned = new TreeMap<>();
        for (class_2338 pos : positions) {
            class_2680 now = world.method_8320(pos);
            // Counted by the block a position became, so a removed block counts under air's name.
            if (now != before.getOrDefault(pos, class_2246.field_10124.method_9564())) changed.merge(now.block().name, 1, Integer::sum);
        }
        for (class_1297 entity : world.entities) {
            // Falling blocks are counted by the block they carry, and other entities by class.
            spawned.merge(entity instanceof class_1540 falling ? "falling " + falling.state.block().name : entity.getClass().getSimpleName(), 1, Integer::sum);
        }
        out.println("  blocks changed, by what they became: " + changed + "\n  entities: " + spawned);
        world.sounds.forEach(sound -> out.println("  sound " + sound));
        world.particles.forEach(particle -> out.println("  particles " + particle));

        out.println("\nTicking the world until no meteor is left");
        // Each pass is one tick. The loop ends on the first tick after which no MeteorEntity is
        // left.
        for (int tick = 1; world.entities.stream().anyMatch(entity -> entity instanceof MeteorEntity); tick++) {
            // The explosion list only grows, so the entries past seen are the ones this tick set
            // off.
            int seen = world.explosions.size();
            world.tick();
            for (class_1937.Event explosion : world.explosions.subList(seen, world.explosions.size())) {
                out.printf("  tick %d: explosion at (%.1f, %.1f, %.1f), power %s%n", tick, explosion.x(), explosion.y(), explosion.z(), explosion.figures().get(0));
            }
        }

        JsonObject english = json("/assets/meteor-rift-mace-tjsw5jz6/lang/en_us.json");
        for (boolean advanced : new boolean[] {false, true}) {
            out.println(advanced ? "\nAdvanced tooltip:" : "\nTooltip:");
            // The context is null, and the lambda acting as tooltip type answers advanced, so the
            // second pass asks for the extra lines.
            mace.method_67187(stack, null, new class_10712(), line -> {
                class_5250 text = (class_5250) line;
                // Translatable lines show their English text from en_us.json together with their
                // key; literal lines show as they are.
                out.println("  " + (text.translatable() ? english.get(text.text()).getAsString() + " [" + text.text() + "]" : text.text()) + " in " + text.formatting());
            }, () -> advanced);
        }
        out.println("Glint shows: " + mace.method_7886(stack));
    }
}
