// Stand-in for Minecraft 1.21.5: ItemCooldownManager: ticks left per item, counted down by the player's tick.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Integer> ticksLeft = new HashMap<>();

    public boolean method_7904(class_1799 stack) { return ticksLeft.containsKey(stack.item()); }
    public void method_62835(class_1799 stack, int ticks) { ticksLeft.put(stack.item(), ticks); }

    void tick() { ticksLeft.replaceAll((item, ticks) -> ticks - 1); ticksLeft.values().removeIf(ticks -> ticks <= 0); }
}
