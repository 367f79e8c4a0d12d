// Stand-in for Minecraft 1.21.5: Formatting.
package net.minecraft;

public enum class_124 {
    field_1079("dark_red"), field_1080("gray"), field_1063("dark_gray"), field_1054("yellow"), field_1075("aqua");

    private final String name;

    class_124(String name) { this.name = name; }

    /**
     * Gives the lowercase name, where the game's Formatting gives its § code.
     */
    @Override public String toString() { return name; }
}
