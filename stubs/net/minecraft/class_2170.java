// Sustituto de Minecraft: CommandManager.
package net.minecraft;

import com.mojang.brigadier.builder.ArgumentBuilder;

/**
 * Literal names are compiled as regexes and argument types are regex strings, unlike Minecraft,
 * where literals match exactly.
 */
public class class_2170 {
    public static ArgumentBuilder<class_2168> method_9247(String name) { return new ArgumentBuilder<>(name, name); }
    public static ArgumentBuilder<class_2168> method_9244(String name, String type) { return new ArgumentBuilder<>(name, type); }
}
