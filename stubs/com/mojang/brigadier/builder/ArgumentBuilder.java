// Sustituto de Brigadier: nodo de comando y raíz.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.ToIntFunction;
import java.util.regex.*;

/**
 * Tree of command nodes, each matching its name or argument as a regex followed by a space or the
 * end of input. Brigadier weighs all candidate nodes and throws CommandSyntaxException. Here the
 * first child whose pattern matches wins with no backtracking, and a failed parse throws
 * IllegalArgumentException.
 */
public class ArgumentBuilder<S> {
    private final String name;
    private final Pattern pattern;
    private final List<ArgumentBuilder<S>> children = new ArrayList<>();
    private ToIntFunction<CommandContext<S>> command;

    public ArgumentBuilder(String name, String regex) {
        this.name = name;
        pattern = Pattern.compile("(" + regex + ")(?: |$)");
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }
    public void register(ArgumentBuilder<S> command) { then(command); }
    public int execute(String input, S source) { return execute(input, new CommandContext<>(source, new HashMap<>())); }

    private int execute(String rest, CommandContext<S> context) {
        // A node runs its command only once all input is consumed. A node without a command keeps
        // trying its children.
        if (rest.isEmpty() && command != null) return command.applyAsInt(context);
        for (ArgumentBuilder<S> child : children) {
            Matcher m = child.pattern.matcher(rest);
            if (m.lookingAt()) {
                context.arguments().put(child.name, m.group(1));
                return child.execute(rest.substring(m.end()), context);
            }
        }
        throw new IllegalArgumentException("Unknown or incomplete command");
    }
}
