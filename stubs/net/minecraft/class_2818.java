// Stand-in for Minecraft's WorldChunk (class_2818): its block entities by position, and its biome.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2818 {
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    /**
     * One biome covers the whole chunk here; the game keeps one per 4-block cell.
     */
    public String biome = "plains";

    public Map<class_2338, class_2586> method_12214() { return blockEntities; }
}
