/** Stand-in for Minecraft's DefaultParticleType. */
package net.minecraft;

public class class_2400 implements class_2394 {
    private final String name;

    class_2400(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
