// Stand-in for Minecraft's TitleScreen (class_442) with its own 20-high buttons.
package net.minecraft;

public class class_442 extends class_437 {
    public class_442() { super(class_2561.method_43470("Title Screen")); }

    @Override
    protected void method_25426() {
        int top = field_22790 / 4 + 48, x = field_22789 / 2 - 100;
        method_37063(class_4185.method_46430(class_2561.method_43470("Singleplayer"), b -> field_22787.joinWorld())
                .method_46434(x, top, 200, 20).method_46431());
        // Multiplayer and Options do nothing here; in the game they open their screens.
        method_37063(class_4185.method_46430(class_2561.method_43470("Multiplayer"), b -> {})
                .method_46434(x, top + 24, 200, 20).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("Options..."), b -> {})
                .method_46434(x, top + 84, 98, 20).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("Quit Game"), b -> field_22787.running = false)
                .method_46434(x + 102, top + 84, 98, 20).method_46431());
    }

    /** Declared here as in the game, where the mod's mixin finds it. */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
    }

    /** The title screen's own panorama, declared here as in the game. */
    @Override
    protected void method_57728(class_332 context, float delta) {
        super.method_57728(context, delta);
    }
}
