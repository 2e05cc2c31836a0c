// Stand-in for Minecraft's Text (class_2561). A translatable text shows its key, as the game does for
// a key that no language file names.
package net.minecraft;

public interface class_2561 {
    String getString();

    class_5250 method_27661();

    /** The text with its formatting codes, as the stand-in game prints it. */
    String styled();

    static class_5250 method_43470(String text) { return new class_5250(text); }

    static class_5250 method_43471(String key) { return new class_5250(key); }
}
