// Sustituto de Minecraft: RegistryKeys.
package net.minecraft;

public class class_7924 {
    public static final class_2960 field_41223 = class_2960.method_12829("dimension");
}
