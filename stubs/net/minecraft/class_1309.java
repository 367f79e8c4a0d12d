// Stand-in for Minecraft 1.21.5: LivingEntity: health with its hurt cooldown, effects and an item per hand.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float health = 20;
    private float lastDamage;
    public final List<class_1293> effects = new ArrayList<>();
    public final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    public class_1799 method_5998(class_1268 hand) { return hands.get(hand); }

    public boolean method_6092(class_1293 effect) { return effects.add(effect); }

    /** A hit starts a 20 tick hurt cooldown; in its first half only the excess over the last hit counts. */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (field_6008 > 10) {
            if (amount <= lastDamage) return false;
            health -= amount - lastDamage;
        } else {
            field_6008 = 20;
            health -= amount;
        }
        lastDamage = amount;
        return true;
    }

    @Override public void method_5773() { if (field_6008 > 0) field_6008--; }
}
