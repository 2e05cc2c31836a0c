// Stand-in for Minecraft's World (class_1937): chunks, blocks, light, time of day and weather.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    private static final class_2680 AIR = new class_2680(new class_2248("Air"));

    private final Map<Long, class_2818> chunks = new HashMap<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, int[]> light = new HashMap<>();
    public long timeOfDay;
    public float rain, thunder;

    public class_2818 method_8497(int chunkX, int chunkZ) {
        return chunks.computeIfAbsent(((long) chunkX << 32) ^ (chunkZ & 0xFFFFFFFFL), k -> new class_2818());
    }

    public class_2818 chunkAt(class_2338 pos) { return method_8497(pos.x() >> 4, pos.z() >> 4); }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, AIR); }

    public void setBlock(class_2338 pos, String name) { blocks.put(pos, new class_2680(new class_2248(name))); }

    /** Block light 0 and sky light 15 where nothing else was set. */
    public int method_8314(class_1944 type, class_2338 pos) {
        int[] levels = light.getOrDefault(pos, new int[]{0, 15});
        return type == class_1944.field_9282 ? levels[0] : levels[1];
    }

    public void setLight(class_2338 pos, int block, int sky) { light.put(pos, new int[]{block, sky}); }

    public long method_8532() { return timeOfDay; }

    public class_6880<String> method_23753(class_2338 pos) {
        String biome = chunkAt(pos).biome;
        return class_6880.of(biome, class_2960.method_60655("minecraft", biome));
    }

    /**
     * tickDelta is ignored here, whereas the game blends the previous and current rain levels by
     * it.
     */
    public float method_8430(float tickDelta) { return rain; }

    /**
     * The game also blends thunder by tickDelta and scales it by the rain gradient; here it is
     * returned as set.
     */
    public float method_8478(float tickDelta) { return thunder; }
}
