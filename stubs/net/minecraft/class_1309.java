/** Stand-in for Minecraft's LivingEntity: an entity with health. */
package net.minecraft;

public class class_1309 extends class_1297 {
    private float health = 20.0f;

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }
    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = health; }

    /**
     * Adds only Health; Minecraft's LivingEntity also saves effects, attributes and more.
     */
    @Override
    public class_2487 method_5647(class_2487 nbt) { return super.method_5647(nbt).put("Health", health); }

    @Override
    public void method_5651(class_2487 nbt) {
        super.method_5651(nbt);
        if (nbt.get("Health") instanceof Float value) health = value;
    }
}
