// Sustituto del servidor de Minecraft con Fabric Loader: cada línea es un comando de Steve o "move X Y Z [MUNDO]".
package net.minecraft.server;

import com.mojang.brigadier.builder.ArgumentBuilder;
import java.nio.file.Path;
import java.util.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.*;

/**
 * Stands in for a server that owns a root command node and one player, Steve. It turns each text
 * line into either a move of Steve or a command run as him.
 */
public class MinecraftServer {
    private final Path folder;
    private final ArgumentBuilder<class_2168> dispatcher = new ArgumentBuilder<>("", "");
    public final class_3222 steve = new class_3222(this);
    private final class_2168 source;

    public static void main(String[] args) throws Exception {
        var mod = com.google.gson.JsonParser.parseReader(new java.io.InputStreamReader(MinecraftServer.class.getResourceAsStream("/fabric.mod.json")));
        // Only the main entry points from fabric.mod.json run, so client initializers are skipped
        // here.
        for (var name : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main"))
            ((net.fabricmc.api.ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        var server = new MinecraftServer(Path.of(args.length > 0 ? args[0] : "world"), System.out::println);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); )
            try { server.run(in.nextLine()); } catch (RuntimeException e) { System.out.println(e.getMessage()); }
    }

    public MinecraftServer(Path folder, java.util.function.Consumer<String> feedback) {
        folder.toFile().mkdirs();
        this.folder = folder;
        // Registration comes before SERVER_STARTED fires, and Steve is placed in the overworld
        // before his command source is built.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
        run("move 0 64 0 overworld");
        source = new class_2168(steve, feedback);
    }

    public void run(String line) {
        String[] w = line.split(" ");
        if (w[0].equals("move")) {
            // With no fifth word Steve stays in his current world. Yaw and pitch are always reset
            // to 0.
            class_3218 world = w.length > 4 ? new class_3218(key(w[4])) : steve.method_37908();
            steve.method_14251(world, Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]), 0, 0);
        } else {
            // A leading slash is dropped. An unmatched command throws IllegalArgumentException,
            // whose message main prints.
            dispatcher.execute(line.replaceFirst("^/", ""), source);
        }
    }

    private static class_5321 key(String id) { return class_5321.method_29179(class_7924.field_41223, class_2960.method_12829(id)); }
    public class_3218 method_3847(class_5321 key) {
        // Only the three vanilla dimensions resolve, each to a fresh world object. Any other key
        // gives null.
        return Set.of(key("overworld"), key("the_nether"), key("the_end")).contains(key) ? new class_3218(key) : null;
    }
    /**
     * The save-path kind is ignored, and every kind maps to the server folder.
     */
    public Path method_27050(class_5218 path) { return folder; }
}
