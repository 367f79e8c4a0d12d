// Stand-in for Minecraft 1.21.5: Heightmap.
package net.minecraft;

public class class_2902 {
    public enum class_2903 { field_13197 }
}
