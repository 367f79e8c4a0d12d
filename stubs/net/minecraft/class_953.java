// Stand-in for Minecraft 1.21.5: FlyingItemEntityRenderer; it draws nothing.
package net.minecraft;

public class class_953 {
    public class_953(class_5617.class_5618 context) {}
}
