// Stand-in for Minecraft 1.21.5: HitResult.
package net.minecraft;

public record class_239(class_243 pos) {}
