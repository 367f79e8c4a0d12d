// Stand-in for Minecraft 1.21.5: Block, with one state.
package net.minecraft;

public class class_2248 {
    public final String name;
    private final class_2680 state;

    public class_2248(String name, boolean fluid) {
        this.name = name;
        this.state = new class_2680(this, new class_3610(!fluid));
    }

    public class_2680 method_9564() { return state; }
}
