// Stand-in for Minecraft's SimpleOption (class_7172): one game option's key and value.
package net.minecraft;

public class class_7172<T> {
    private final String key;
    private T value;

    public class_7172(String key, T value) {
        this.key = key;
        this.value = value;
    }

    public T method_41753() { return value; }

    /**
     * Stores any value; the game validates it, falling back to the default, and runs the change
     * callback.
     */
    public void method_41748(T value) { this.value = value; }

    @Override
    public String toString() { return key + " " + value; }
}
