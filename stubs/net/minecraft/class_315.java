// Stand-in for Minecraft's GameOptions (class_315): the key bindings and options that the mod reads,
// with the game's defaults.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Every option starts at the default written here and no file is ever read or saved, unlike the
 * game's GameOptions, which loads options.txt from the run directory when it is built.
 */
public class class_315 {
    public final class_304 field_1894 = new class_304("key.forward", 87, "key.categories.movement");
    public final class_304 field_1913 = new class_304("key.left", 65, "key.categories.movement");
    public final class_304 field_1881 = new class_304("key.back", 83, "key.categories.movement");
    public final class_304 field_1849 = new class_304("key.right", 68, "key.categories.movement");
    public final class_304 field_1903 = new class_304("key.jump", 32, "key.categories.movement");
    public final class_304 field_1832 = new class_304("key.sneak", 340, "key.categories.movement");
    public final class_304 field_1886 = new class_304("key.attack", 0, "key.categories.gameplay");
    public final class_304 field_1904 = new class_304("key.use", 1, "key.categories.gameplay");
    public boolean field_1842;
    private class_5498 perspective = class_5498.field_26664;

    /**
     * The game's GameOptions has no such public list; here option() adds each option to it, in
     * declaration order.
     */
    public final List<class_7172<?>> all = new ArrayList<>();
    private final class_7172<Integer> fov = option("fov", 70);
    private final class_7172<Double> gamma = option("gamma", 0.5);
    private final class_7172<Boolean> entityShadows = option("entityShadows", true);
    private final class_7172<Boolean> vsync = option("enableVsync", true);
    private final class_7172<Integer> viewDistance = option("renderDistance", 12);
    private final class_7172<Integer> simulationDistance = option("simulationDistance", 12);
    private final class_7172<Integer> maxFps = option("maxFps", 120);
    private final class_7172<class_4066> particles = option("particles", class_4066.field_18197);
    private final class_7172<Integer> biomeBlend = option("biomeBlendRadius", 2);
    private final class_7172<Integer> mipmaps = option("mipmapLevels", 4);
    private final class_7172<class_5365> graphics = option("graphicsMode", class_5365.field_25428);
    private final class_7172<Double> fovEffects = option("fovEffectScale", 1.0);
    private final class_7172<Double> entityDistance = option("entityDistanceScaling", 1.0);

    private <T> class_7172<T> option(String key, T value) {
        class_7172<T> option = new class_7172<>(key, value);
        all.add(option);
        return option;
    }

    public class_7172<Integer> method_41808() { return fov; }
    public class_7172<Double> method_42473() { return gamma; }
    public class_7172<Boolean> method_42435() { return entityShadows; }
    public class_7172<Boolean> method_42433() { return vsync; }
    public class_7172<Integer> method_42503() { return viewDistance; }
    public class_7172<Integer> method_42510() { return simulationDistance; }
    public class_7172<Integer> method_42524() { return maxFps; }
    public class_7172<class_4066> method_42475() { return particles; }
    public class_7172<Integer> method_41805() { return biomeBlend; }
    public class_7172<Integer> method_42563() { return mipmaps; }
    public class_7172<class_5365> method_42534() { return graphics; }
    public class_7172<Double> method_42454() { return fovEffects; }
    public class_7172<Double> method_42517() { return entityDistance; }
    public class_5498 method_31044() { return perspective; }
    public void method_31043(class_5498 perspective) { this.perspective = perspective; }
}
