// Stand-in for Minecraft's ResourcePackManager (class_3283): the packs known by id, and which are on.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Packs come only from add, not from scanning pack providers as the game's ResourcePackManager
 * does.
 */
public class class_3283 {
    private final Map<String, class_2561> available = new LinkedHashMap<>();
    public final Set<String> enabled = new LinkedHashSet<>();

    public void add(String id, class_2561 name, boolean enable) {
        available.put(id, name);
        if (enable) enabled.add(id);
    }

    public boolean method_49427(String id) { return available.containsKey(id) && enabled.add(id); }

    public boolean method_49428(String id) { return enabled.remove(id); }

    @Override
    public String toString() { return "packs " + available.keySet() + ", enabled " + enabled; }
}
