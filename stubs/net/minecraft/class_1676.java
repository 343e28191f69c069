/** Stand-in for Minecraft's ProjectileEntity: owner and contacts, no physics. */
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) { super(type, world); }
    public class_1297 method_24921() { return owner; }

    /** The engine's entry for a contact; public here so that a host can report one. */
    public void method_7488(class_239 hit) {
        if (hit instanceof class_3966 entityHit) method_7454(entityHit);
        else if (hit instanceof class_3965 blockHit) method_24920(blockHit);
    }

    protected void method_7454(class_3966 hit) {
    }

    protected void method_24920(class_3965 hit) {
    }

    /** No motion here, so the velocity is not kept. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
    }
}
