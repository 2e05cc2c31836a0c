package com.brasazo.client.features;

import com.brasazo.client.MireConfig;

import java.util.WeakHashMap;

import net.minecraft.class_10017;
import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_2561;

/**
 * The WeakHashMap is keyed on render state, so entries can go away once a state is no longer
 * referenced elsewhere.
 */
public class NametagHealthFeature {

    // Stores the health suffix to append to each render state's display name.
    private static final WeakHashMap<class_10017, class_2561> SUFFIX = new WeakHashMap<>();

    public static void track(class_10017 state, class_1309 entity) {
        if (!MireConfig.nametagHealthEnabled) {
            SUFFIX.remove(state);
            return;
        }
        float hp  = entity.method_6032();
        float max = entity.method_6063();
        // Zero or negative health or max removes the suffix. This also keeps hp / max from
        // dividing by zero.
        if (hp <= 0 || max <= 0) {
            SUFFIX.remove(state);
            return;
        }
        float frac = hp / max;
        // From 0.75 up, from 0.4 up, and below 0.4 each get their own colour; for example 6 of 20
        // is 0.3.
        class_124 color = frac >= 0.75f ? class_124.field_1060
                         : frac >= 0.4f  ? class_124.field_1054
                         : class_124.field_1061;
        // Whole values print with no decimal, e.g. 20 gives "20" and 7.5 gives "7.5". The format
        // uses the default locale's decimal mark.
        String num = hp == Math.floor(hp) ? String.valueOf((int) hp) : String.format("%.1f", hp);
        SUFFIX.put(state, class_2561.method_43470(" \u2764 " + num).method_27692(color));
    }

    public static class_2561 decorate(class_10017 state, class_2561 original) {
        if (!MireConfig.nametagHealthEnabled) return original;
        class_2561 suffix = SUFFIX.get(state);
        // When no suffix is stored for this state, original is returned as it is.
        return suffix == null ? original : original.method_27661().method_10852(suffix);
    }
}
