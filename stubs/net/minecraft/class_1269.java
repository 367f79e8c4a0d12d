// Stand-in for Minecraft 1.21.5: ActionResult.
package net.minecraft;

/**
 * Has only two results, where the game's ActionResult has more.
 */
public enum class_1269 {
    field_5811("PASS"), field_5812("SUCCESS");

    private final String name;

    class_1269(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
