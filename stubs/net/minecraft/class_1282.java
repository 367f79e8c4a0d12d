// Stand-in for Minecraft 1.21.5: DamageSource.
package net.minecraft;

public record class_1282(String type, class_1297 attacker) {}
