/*
 * Drives the mod through the server stub. Each run call builds a server over the temp folder,
 * feeds it command lines and returns the last feedback line, and the tests assert those lines.
 */
package com.melnorix.customtp;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class CustomTPTest {
    @TempDir Path dir;
    /**
     * Feedback collects across all run calls of one test, so run reads only the newest line.
     */
    List<String> out = new ArrayList<>();

    static {
        new CustomTP().onInitialize();
        new CustomTPClient().onInitializeClient();
    }

    String run(String... lineas) {
        var server = new MinecraftServer(dir, out::add);
        for (String linea : lineas) server.run(linea);
        return out.get(out.size() - 1);
    }

    @Test
    void tpYLoc() {
        assertEquals("No existe 'casa'.", run("/ctp tp casa"));
        assertEquals("§cNo hay localizaciones guardadas.", run("/ctp loc Steve"));
        assertEquals("§eLa ubicación más cercana es §bcasa §e(§f1m§e).", run("move 10 64 -20", "/ctp save casa",
            "move 10 69 -8", "/ctp save mina", "move 10 65 -20 the_nether", "/ctp save n", "/ctp tp casa", "/ctp loc Steve"));
        // mod:luna is not one of the three dimensions the server stub resolves.
        assertEquals("Mundo no encontrado.", run("move 0 0 0 mod:luna", "/ctp save luna", "/ctp tp luna"));
    }

    @Test
    void listRemoveYReinicio() throws Exception {
        // An empty save file must still start with no locations.
        Files.writeString(dir.resolve("customtp.json"), "");
        assertEquals("No hay ubicaciones.", run("/ctp list"));
        run("/ctp save a", "/ctp save b");
        assertEquals("Ubicaciones: b", run("/ctp remove a", "/ctp list"));
    }

    @Test
    void exportEImport() throws Exception {
        run("/ctp save a", "/ctp save b", "/ctp save c", "/ctp export a, c nada");
        Path zip = Files.newDirectoryStream(dir, "*.zip").iterator().next();
        // Later servers use a fresh subfolder, so list shows only what the zip import brought in.
        dir = dir.resolve("otro");
        assertEquals("Ubicaciones: a, c", run("/ctp import " + zip, "/ctp list"));
        assertThrows(Exception.class, () -> run("/ctp import x"));
    }
}
