// Sustituto de Minecraft: World.
package net.minecraft;

public interface class_1937 { class_5321 method_27983(); }
