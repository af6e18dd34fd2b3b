// Sustituto de Minecraft: RegistryKey.
package net.minecraft;

/**
 * Keys compare by record value, while Minecraft interns RegistryKey instances.
 */
public record class_5321(class_2960 registry, class_2960 method_29177) {
    public static class_5321 method_29179(class_2960 registry, class_2960 id) { return new class_5321(registry, id); }
}
