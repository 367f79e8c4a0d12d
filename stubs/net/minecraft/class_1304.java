// Stand-in for Minecraft 1.21.5: EquipmentSlot.
package net.minecraft;

public enum class_1304 {}
