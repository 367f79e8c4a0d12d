// Stand-in for Minecraft 1.21.5: SpawnGroup.
package net.minecraft;

public enum class_1311 { field_17715 }
