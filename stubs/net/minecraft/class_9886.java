// Stand-in for Minecraft 1.21.5: ToolMaterial.
package net.minecraft;

public enum class_9886 { field_52590 }
