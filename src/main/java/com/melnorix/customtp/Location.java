/*
 * Immutable saved position holding a world name, integer block coordinates and a rotation, with
 * get-style accessors for each component.
 */
package com.melnorix.customtp;

public record Location(String worldName, int x, int y, int z, float yaw, float pitch) {
    public String getWorldName() { return worldName; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public float getYaw() { return yaw; }
    public float getPitch() { return pitch; }
}
