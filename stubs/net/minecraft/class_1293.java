// Stand-in for Minecraft 1.21.5: StatusEffectInstance.
package net.minecraft;

public record class_1293(class_6880<String> effect, int duration, int amplifier, boolean ambient, boolean showParticles) {}
