// Stand-in for Minecraft 1.21.5: SimpleParticleType.
package net.minecraft;

public record class_2400(String id) {}
