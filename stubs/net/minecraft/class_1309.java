// Stand-in for Minecraft 1.21.5: LivingEntity: health, effects and an item per hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float health = 20;
    public final List<class_1293> effects = new ArrayList<>();
    public final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    public class_1799 method_5998(class_1268 hand) { return hands.get(hand); }

    public boolean method_6092(class_1293 effect) { return effects.add(effect); }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        health -= amount;
        return true;
    }
}
