// Stand-in for Minecraft's MutableText (class_5250): a string, its formatting and appended texts.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * A text's style is a single formatting, which method_27692 replaces; the game's MutableText
 * merges each formatting into its style, so a colour and bold can both hold.
 */
public class class_5250 implements class_2561 {
    private final String content;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_124 formatting;

    class_5250(String content) { this.content = content; }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    public class_124 formatting() { return formatting; }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(content);
        copy.siblings.addAll(siblings);
        copy.formatting = formatting;
        return copy;
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(content);
        siblings.forEach(s -> sb.append(s.getString()));
        return sb.toString();
    }

    @Override
    public String styled() {
        StringBuilder sb = new StringBuilder(formatting == null ? "" : formatting.toString()).append(content);
        siblings.forEach(s -> sb.append(s.styled()));
        return sb.toString();
    }
}
