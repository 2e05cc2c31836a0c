// Stand-in for Minecraft's GameMenuScreen (class_433), the pause menu, with its own 20-high buttons.
package net.minecraft;

/**
 * There are only three buttons, and Options does nothing; the game's pause menu has more buttons
 * and opens the options screen.
 */
public class class_433 extends class_437 {
    public class_433() { super(class_2561.method_43470("Game Menu")); }

    @Override
    protected void method_25426() {
        int top = field_22790 / 4 + 8, x = field_22789 / 2 - 102;
        method_37063(class_4185.method_46430(class_2561.method_43470("Back to Game"), b -> field_22787.method_1507(null))
                .method_46434(x, top, 204, 20).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("Options..."), b -> {})
                .method_46434(x, top + 24, 204, 20).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("Save and Quit to Title"), b -> field_22787.disconnect())
                .method_46434(x, top + 48, 204, 20).method_46431());
    }
}
