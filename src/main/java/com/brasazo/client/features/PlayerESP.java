package com.brasazo.client.features;

import com.brasazo.client.MireConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_310;

/**
 * Every 10 ticks, collects the boxes, names and colours of living entities within 48 blocks for
 * the renderer.
 */
public class PlayerESP {

    public static final List<ESPEntry> entries = new ArrayList<>();
    private static int tickCounter = 0; // only scan entities every 10 ticks (~0.5s)

    public static void tick() {
        if (!MireConfig.playerEspEnabled) { entries.clear(); return; }
        if (++tickCounter % 10 != 0) return;
        entries.clear();

        class_310 mc = class_310.method_1551();
        if (mc.field_1687 == null || mc.field_1724 == null) return;
        int radius = 48;

        for (class_1297 e : mc.field_1687.method_18112()) {
            if (e == mc.field_1724 || !(e instanceof class_1309)) continue;
            // Compares against 48 * 48 = 2304, the squared radius.
            if (e.method_5858(mc.field_1724) > radius * radius) continue;
            // Players are always listed while this feature is on, other mobs only when
            // mobEspEnabled is also on. The first matching branch decides the colour.
            if (e instanceof class_1657) {
                // The box is taken at scan time, so it can lag movement by up to 10 ticks.
                entries.add(new ESPEntry(e.method_5829(), e.method_5477().getString(), 0xFFFF4444));
            } else if (MireConfig.mobEspEnabled && e instanceof class_1588) {
                entries.add(new ESPEntry(e.method_5829(), e.method_5477().getString(), 0xFFFF8800));
            } else if (MireConfig.mobEspEnabled && e instanceof class_1296) {
                entries.add(new ESPEntry(e.method_5829(), e.method_5477().getString(), 0xFF44FF44));
            }
        }
    }

    public static class ESPEntry {
        public final class_238    box;
        public final String name;
        public final int    color; // 0xAARRGGBB

        public ESPEntry(class_238 box, String name, int color) {
            this.box   = box;
            this.name  = name;
            this.color = color;
        }
    }
}
