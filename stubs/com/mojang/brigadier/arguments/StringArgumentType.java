// Sustituto de Brigadier: cada tipo es una regex.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType {
    public static String word() { return "[\\w.+-]+"; }
    public static String greedyString() { return ".+"; }
    /**
     * A missing argument gives null here; Brigadier throws.
     */
    public static String getString(CommandContext<?> context, String name) { return context.arguments().get(name); }
}
