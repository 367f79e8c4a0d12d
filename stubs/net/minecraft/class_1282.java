// Stand-in for Minecraft 1.21.5 (not the game): DamageSource.
package net.minecraft;

public record class_1282(String type, class_1297 attacker) {}
