/*
 * Answers the loc command by finding the saved location nearest the player in the player's current
 * world and reporting its name and distance as a coloured chat line. The static method wraps the
 * singleton manager in a new instance on each call.
 */
package com.melnorix.customtp;

import com.mojang.brigadier.context.CommandContext;

import java.util.Map;

import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class Localizator {

    private final LocationManager manager;

    public Localizator(LocationManager manager) {
        this.manager = manager;
    }

    /**
     * Reads the player from the command source, sends the message and returns 1 whether or not a
     * location was found.
     */
    public static int localizarJugador(CommandContext<class_2168> context) {
        class_3222 player = context.getSource().method_44023();

        String mensaje = new Localizator(LocationManager.getInstance()).localizarJugador(player);

        context.getSource().method_9226(() -> class_2561.method_43470(mensaje), false);
        return 1;
    }

    public String localizarJugador(class_3222 player) {

        Map<String, Location> allLocations = manager.getAllLocations();
        if (allLocations.isEmpty()) {
            // § sequences are chat formatting codes.
            return "§cNo hay localizaciones guardadas.";
        }

        class_2338 pos = player.method_24515();
        String mundo = player.method_37908().method_27983().method_29177().toString();

        // bestName stays null when no location is in the player's world, which leads to the second
        // error message.
        String bestName = null;
        double bestDist = Double.MAX_VALUE;

        for (var entry : allLocations.entrySet()) {

            Location loc = entry.getValue();
            if (loc == null || !loc.getWorldName().equals(mundo)) continue;

            double dist = pos.method_40081(
                loc.getX(),
                loc.getY(),
                loc.getZ()
            );

            // The strict comparison keeps the first entry on ties.
            if (dist < bestDist) {
                bestDist = dist;
                bestName = entry.getKey();
            }
        }

        if (bestName == null) {
            return "§cNo se pudo localizar ninguna ubicación.";
        }

        // bestDist is treated as a squared distance: 2600 gives about 50.99, which the cast
        // truncates to 50.
        int metros = (int) Math.sqrt(bestDist);

        return "§eLa ubicación más cercana es §b" + bestName +
               " §e(§f" + metros + "m§e).";
    }
}
