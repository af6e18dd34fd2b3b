/*
 * Keeps one process-wide table of named locations. init loads it from customtp.json in the
 * server's save path, and every save, remove and import rewrites that file whole. init must run
 * first, because it sets the file path that saving, export and import all resolve against. Reads
 * merge into the table, so a later file overwrites names already present. Each I/O step goes
 * through io, which prints the error and rethrows it unchecked.
 */
package com.melnorix.customtp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import net.minecraft.class_5218;
import net.minecraft.server.MinecraftServer;

public class LocationManager {

    private static final LocationManager INSTANCE = new LocationManager();
    private static final Gson GSON = new Gson();

    /**
     * The linked map keeps insertion order, so listing and the saved JSON follow save order, and
     * saving an existing name again keeps its slot.
     */
    private final Map<String, Location> locations = new LinkedHashMap<>();
    private Path archivo;

    public static LocationManager getInstance() { return INSTANCE; }

    public void init(MinecraftServer server) {
        archivo = server.method_27050(class_5218.field_24188).resolve("customtp.json");
        locations.clear();
        // A missing file leaves the table empty. An empty file parses to null, which leer turns
        // into no entries.
        if (Files.exists(archivo)) io(() -> leer(archivo));
    }

    public void saveLocation(String nombre, String mundo, int x, int y, int z, float yaw, float pitch) {
        locations.put(nombre, new Location(mundo, x, y, z, yaw, pitch));
        guardar();
    }

    public Location getLocation(String nombre) { return locations.get(nombre); }

    public Set<String> listLocations() { return locations.keySet(); }

    public void removeLocation(String nombre) {
        locations.remove(nombre);
        guardar();
    }

    public Map<String, Location> getAllLocations() { return locations; }

    public void export(String nombres) {
        Map<String, Location> elegidas = new LinkedHashMap<>(locations);
        // Splitting on runs of spaces and commas turns "a, c nada" into a, c and nada. Names with
        // no saved location drop out.
        elegidas.keySet().retainAll(List.of(nombres.split("[\\s,]+")));
        Path zip = archivo.resolveSibling("customtp_" + System.currentTimeMillis() + ".zip");
        io(() -> {
            try (FileSystem fs = FileSystems.newFileSystem(zip, Map.of("create", "true"))) {
                Files.writeString(fs.getPath("customtp.json"), GSON.toJson(elegidas));
            }
            System.out.println("[CustomTP] Exportado a " + zip);
        });
    }

    public void importFromZip(String ruta) {
        io(() -> {
            try (FileSystem zip = FileSystems.newFileSystem(Path.of(ruta))) {
                for (Path json : Files.newDirectoryStream(zip.getPath("/"), "*.json")) leer(json);
            }
            guardar();
        });
    }

    private void leer(Path json) throws IOException {
        locations.putAll(Objects.requireNonNullElse(GSON.fromJson(Files.readString(json), new TypeToken<Map<String, Location>>() {}.getType()), Map.of()));
    }

    private void guardar() {
        io(() -> Files.writeString(archivo, GSON.toJson(locations)));
    }

    private interface Io { void run() throws IOException; }

    private static void io(Io accion) {
        try {
            accion.run();
        } catch (IOException e) {
            System.out.println("[CustomTP] Error de E/S: " + e);
            throw new RuntimeException(e);
        }
    }
}
