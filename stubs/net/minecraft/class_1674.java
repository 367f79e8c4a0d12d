// Stand-in for Minecraft 1.21.5: FireballEntity with the projectile members it inherits.
package net.minecraft;

public class class_1674 extends class_1297 {
    public class_1674(class_1299<? extends class_1674> type, class_1937 world) { super(type, world); }

    /** Nothing here reads the owner, so it is not kept. */
    public void method_7432(class_1297 owner) {}

    /** Moves by the velocity and hits the block it lands in; else slows by the drag. */
    @Override
    public void method_5773() {
        class_243 v = method_18798();
        class_243 next = new class_243(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
        method_5814(next.field_1352, next.field_1351, next.field_1350);
        if (!method_37908().method_8320(method_24515()).method_26215()) {
            method_7488(new class_239(next));
            return;
        }
        method_18799(v.method_1021(method_7466()));
    }

    protected void method_7488(class_239 hitResult) {}
    protected float method_7466() { return 0.95f; }
    protected boolean method_7468() { return false; }
}
