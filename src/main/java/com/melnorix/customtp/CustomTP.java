/*
 * Registers a ctp command whose subcommands save, teleport to, list, remove, locate, export and
 * import named locations, with all storage handled by the LocationManager singleton. The singleton
 * is given the running server when it starts. Every handler calls getInstance at run time rather
 * than holding a reference, so it sees that loaded state. Each handler replies to the command
 * source and returns 1, except tp, which returns 0 when the name is unknown.
 */
package com.melnorix.customtp;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

public class CustomTP implements ModInitializer {
    @Override
    public void onInitialize() {
        System.out.println("[CustomTP] Mod inicializado.");

        // Al iniciar el servidor, cargamos las ubicaciones del mundo
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            // Initialisation waits for SERVER_STARTED because it needs the server instance, which
            // does not exist yet when onInitialize runs.
            LocationManager.getInstance().init(server);
            System.out.println("[CustomTP] Datos cargados para el mundo.");
        });

        // COMANDES
        CommandRegistrationCallback.EVENT.register((dispatcher, dedicated, env) -> {
            dispatcher.register(class_2170.method_9247("ctp")
            	.then(class_2170.method_9247("save")
                    .then(class_2170.method_9244("nombre", StringArgumentType.word())
                        .executes(ctx -> {
                            class_3222 p = ctx.getSource().method_44023();
                            class_2338 pos = p.method_24515();
                            class_1937 world = p.method_37908();
                            // StringArgumentType.word() accepts one unquoted word, so names cannot
                            // contain spaces; tp and remove use the same argument type, so any
                            // saved name can be typed back.
                            String name = StringArgumentType.getString(ctx, "nombre");

                            // The world is stored as the string form of its identifier so that tp
                            // can parse it back with method_12829 and look the world up again.
                            LocationManager.getInstance().saveLocation(
                                name,
                                world.method_27983().method_29177().toString(),
                                pos.method_10263(), pos.method_10264(), pos.method_10260(),
                                p.method_36454(),
                                p.method_36455()
                            );

                            ctx.getSource().method_9226(() -> class_2561.method_43470("Ubicación '" + name + "' guardada."), false);
                            return 1;
                        })
                    )
                )
                .then(class_2170.method_9247("tp")
                    .then(class_2170.method_9244("nombre", StringArgumentType.word())
                        .executes(ctx -> {
                            String name = StringArgumentType.getString(ctx, "nombre");
                            class_3222 p = ctx.getSource().method_44023();
                            // getLocation gives null for an unknown name, and that case returns 0
                            // after telling the player.
                            Location loc = LocationManager.getInstance().getLocation(name);

                            if (loc == null) {
                                ctx.getSource().method_9226(() -> class_2561.method_43470("No existe '" + name + "'."), false);
                                return 0;
                            }

                            MinecraftServer server = p.method_5682();
                            // Rebuilds a registry key from the saved world string; if the server
                            // has no such world, the lookup gives null and the else branch reports
                            // it.
                            class_3218 world = server.method_3847(class_5321.method_29179(class_7924.field_41223, class_2960.method_12829(loc.getWorldName())));
                            if (world != null) {
                                // The target height is the saved y plus one, so a location saved
                                // at y 64 lands at 65.0; x and z pass through unchanged.
                                p.method_14251(world, loc.getX(), loc.getY() + 1.0, loc.getZ(), loc.getYaw(), loc.getPitch());
                                ctx.getSource().method_9226(() -> class_2561.method_43470("Teletransportado a '" + name + "'."), false);
                            } else {
                                ctx.getSource().method_9226(() -> class_2561.method_43470("Mundo no encontrado."), false);
                            }
                            // Returns 1 even when the world was not found; only an unknown name
                            // yields 0.
                            return 1;
                        })
                    )
                )
                .then(class_2170.method_9247("list")
                    .executes(ctx -> {
                        var set = LocationManager.getInstance().listLocations();
                        // Names are joined with commas, so a set holding home and mine prints
                        // "Ubicaciones: home, mine", in the set's iteration order.
                        if (set.isEmpty()) ctx.getSource().method_9226(() -> class_2561.method_43470("No hay ubicaciones."), false);
                        else ctx.getSource().method_9226(() -> class_2561.method_43470("Ubicaciones: " + String.join(", ", set)), false);
                        return 1;
                    })
                )
                .then(class_2170.method_9247("remove")
                    .then(class_2170.method_9244("nombre", StringArgumentType.word())
                        .executes(ctx -> {
                            String name = StringArgumentType.getString(ctx, "nombre");
                            LocationManager.getInstance().removeLocation(name);
                            // The reply is the same whether or not removeLocation found the name.
                            ctx.getSource().method_9226(() -> class_2561.method_43470("Ubicación '" + name + "' eliminada."), false);
                            return 1;
                        })
                    )
                )
                .then(class_2170.method_9247("loc")
                    .then(class_2170.method_9244("player", StringArgumentType.word()).executes(Localizator::localizarJugador)))
        	.then(class_2170.method_9247("export")
        	    .then(class_2170.method_9244("nombres", StringArgumentType.greedyString())
        	        .executes(ctx -> {
        	            // Obtenemos la cadena tal cual la escribe el usuario
        	            String inputNombres = StringArgumentType.getString(ctx, "nombres");
        	            
        	            // Llamamos al manager pasándole la cadena completa
        	            LocationManager.getInstance().export(inputNombres);
        	            
        	            // The whole greedy string, spaces included, went to export, so any
        	            // splitting into names happens there; this reply follows once export
        	            // returns.
        	            ctx.getSource().method_9226(() -> class_2561.method_43470("Exportación completada."), false);
        	            return 1;
        	        })
        	    )
        	)
        	.then(class_2170.method_9247("import")
        	    .then(class_2170.method_9244("ruta", StringArgumentType.greedyString())
        	        .executes(ctx -> {
        	            String ruta = StringArgumentType.getString(ctx, "ruta");
        	            // greedyString takes the rest of the command line, so a path with spaces
        	            // arrives whole.
        	            LocationManager.getInstance().importFromZip(ruta);
        	            ctx.getSource().method_9226(() -> class_2561.method_43470("Importación completada."), false);
        	            return 1;
        	        })
        	    )
        	)
            
        );
    });
    }
}
