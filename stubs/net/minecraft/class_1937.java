// Stand-in for Minecraft 1.21.5: World: blocks by position, entities, a seeded random; sounds and explosions are kept as records.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final boolean field_9236;
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Event> sounds = new ArrayList<>(), particles = new ArrayList<>(), explosions = new ArrayList<>();
    private final class_5819 random;

    /** What the world was told to play, show or set off, where, and its figures. */
    public record Event(Object what, double x, double y, double z, List<Number> figures) {}

    public class_1937(boolean client, long seed) {
        field_9236 = client;
        random = new class_5819(seed);
    }

    public boolean method_8608() { return field_9236; }
    public class_5819 method_8409() { return random; }
    public class_8109 method_48963() { return new class_8109(); }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        if (state.method_26215()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    /** One above the highest block of the column. */
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        return blocks.keySet().stream().filter(p -> p.x() == x && p.z() == z).mapToInt(class_2338::y).max().orElse(-65) + 1;
    }

    /** One server tick: every entity ticks, then the removed ones leave. */
    public void tick() {
        new ArrayList<>(entities).forEach(class_1297::method_5773);
        entities.removeIf(entity -> entity.removed);
    }

    public void method_43128(class_1297 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Event(sound.id(), x, y, z, List.of(volume, pitch)));
    }

    public void method_60511(class_1297 except, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) {
        method_43128(except, x, y, z, sound.value(), category, volume, pitch);
    }

    public void method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 source) {
        explosions.add(new Event("explosion", x, y, z, List.of(power)));
    }

    public enum class_7867 { field_40890 }
}
