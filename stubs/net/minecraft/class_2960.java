// Sustituto de Minecraft: Identifier.
package net.minecraft;

/**
 * Accepts any text unchecked and only prefixes minecraft: when no colon is present. Minecraft
 * rejects invalid identifiers.
 */
public record class_2960(String id) {
    public static class_2960 method_12829(String text) { return new class_2960(text.contains(":") ? text : "minecraft:" + text); }
    public String toString() { return id; }
}
