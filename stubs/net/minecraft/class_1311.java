// Stand-in for Minecraft 1.21.5 (not the game): SpawnGroup.
package net.minecraft;

public enum class_1311 { field_17715 }
