// Stand-in for Minecraft's Formatting (class_124): the colour codes the mod uses.
package net.minecraft;

public enum class_124 {
    field_1054('e', "yellow"), field_1060('a', "green"), field_1061('c', "red"), field_1065('6', "gold"),
    field_1068('f', "white"), field_1075('b', "aqua"), field_1080('7', "gray");

    private final char code;
    public final String colorName;

    class_124(char code, String colorName) {
        this.code = code;
        this.colorName = colorName;
    }

    @Override
    public String toString() { return "\u00a7" + code; }
}
