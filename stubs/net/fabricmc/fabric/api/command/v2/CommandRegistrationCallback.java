// Sustituto de Fabric API.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.builder.ArgumentBuilder;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2168;

/**
 * Listeners get the stub root node as dispatcher, and the server stub passes null for registry
 * access and environment, unlike Fabric API.
 */
public interface CommandRegistrationCallback {
    Event<CommandRegistrationCallback> EVENT = new Event<>(all -> (d, a, e) -> all.forEach(l -> l.register(d, a, e)));

    void register(ArgumentBuilder<class_2168> dispatcher, Object access, Object environment);
}
