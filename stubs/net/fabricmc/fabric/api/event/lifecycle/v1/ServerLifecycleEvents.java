// Sustituto de Fabric API.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.server.MinecraftServer;

/**
 * Offers only SERVER_STARTED, which the server stub fires from its constructor before the player's
 * command source exists.
 */
public interface ServerLifecycleEvents {
    Event<ServerStarted> SERVER_STARTED = new Event<>(all -> server -> all.forEach(l -> l.onServerStarted(server)));

    interface ServerStarted { void onServerStarted(MinecraftServer server); }
}
