// Stand-in for Minecraft's RegistryEntry (class_6880): a value and its registry key.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    T comp_349();

    Optional<class_5321<T>> method_40230();

    static <T> class_6880<T> of(T value, class_2960 id) {
        return new class_6880<>() {
            @Override public T comp_349() { return value; }
            @Override public Optional<class_5321<T>> method_40230() { return Optional.ofNullable(id).map(class_5321::new); }
        };
    }
}
