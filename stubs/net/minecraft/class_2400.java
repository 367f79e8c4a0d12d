// Stand-in for Minecraft 1.21.5 (not the game): SimpleParticleType.
package net.minecraft;

public record class_2400(String id) {}
