// Stand-in for Minecraft's TextRenderer (class_327): a fixed-width font, 6 pixels a character and 9 high.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    /** Formatting codes (the section sign and the character after it) take no width. */
    public int method_1727(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7') i++;
            else width += 6;
        }
        return width;
    }
}
