// Stand-in for Fabric Loader's mod discovery: reads each fabric.mod.json on the class path.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Mods {

    /** A mod's id, the folder it was found in, its entrypoint classes by key and its mixin configs. */
    public record Mod(String id, Path root, Map<String, List<String>> entrypoints, List<String> mixins) {}

    private static List<Mod> mods;

    public static synchronized List<Mod> all() {
        if (mods != null) return mods;
        mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(Mods.class.getClassLoader().getResources("fabric.mod.json"))) {
                JsonObject json;
                try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    json = new JsonParser().parse(in).getAsJsonObject();
                }
                Map<String, List<String>> entrypoints = new HashMap<>();
                if (json.has("entrypoints"))
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("entrypoints").entrySet())
                        entrypoints.put(e.getKey(), strings(e.getValue()));
                mods.add(new Mod(json.get("id").getAsString(), Path.of(url.toURI()).getParent(), entrypoints,
                        json.has("mixins") ? strings(json.get("mixins")) : List.of()));
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read fabric.mod.json", e);
        }
        return mods;
    }

    private static List<String> strings(JsonElement array) {
        List<String> list = new ArrayList<>();
        // Each entry must be a plain string here, so the object forms that Fabric Loader also
        // accepts for entrypoints and mixin configs fail, and the whole read ends in
        // IllegalStateException.
        array.getAsJsonArray().forEach(e -> list.add(e.getAsString()));
        return list;
    }
}
