// Sustituto de Minecraft: ServerCommandSource.
package net.minecraft;

import java.util.function.*;

/**
 * Feedback ignores toOps and hands the plain string, § codes included, to one consumer.
 */
public record class_2168(class_3222 method_44023, Consumer<String> feedback) {
    public void method_9226(Supplier<class_2561> text, boolean toOps) { feedback.accept(text.get().getString()); }
}
