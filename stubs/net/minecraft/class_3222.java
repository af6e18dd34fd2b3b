// Sustituto de Minecraft: ServerPlayerEntity.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

/**
 * Player holding only a world, a position and a rotation. Teleporting just overwrites these fields
 * and does none of the world transfer Minecraft performs. The world stays null until the server
 * stub's first move.
 */
public class class_3222 {
    private final MinecraftServer server;
    private class_3218 world;
    private double x, y, z;
    private float yaw, pitch;

    public class_3222(MinecraftServer server) { this.server = server; }
    public class_3218 method_37908() { return world; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public MinecraftServer method_5682() { return server; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        this.world = world; this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch;
    }
}
