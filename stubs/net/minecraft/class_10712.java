// Stand-in for Minecraft 1.21.5: TooltipDisplayComponent.
package net.minecraft;

public class class_10712 {}
