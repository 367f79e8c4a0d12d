// Stand-in for Minecraft 1.21.5: Item, its Settings and TooltipContext.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
    public final class_1793 settings;

    public class_1792(class_1793 settings) { this.settings = settings; }

    /**
     * Always false here, while the game's Item shows a glint for an enchanted stack.
     */
    public boolean method_7886(class_1799 stack) { return false; }
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {}
    public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {}
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {}
    public class_1799 method_7854() { return new class_1799(this); }

    public static class class_1793 {
        public int maxCount = 64;
        public class_5321<class_1792> key;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        /** The tool's attack figures are not kept here. */
        public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) { return this; }
    }

    public interface class_9635 {}
}
