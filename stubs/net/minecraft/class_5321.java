/** Stand-in for Minecraft's RegistryKey: here only a key to tell tabs apart. */
package net.minecraft;

public class class_5321<T> {
}
