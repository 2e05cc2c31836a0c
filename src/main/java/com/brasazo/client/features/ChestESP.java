package com.brasazo.client.features;

import com.brasazo.client.MireConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2611;
import net.minecraft.class_2614;
import net.minecraft.class_2627;
import net.minecraft.class_2818;
import net.minecraft.class_310;
import net.minecraft.class_3719;
import net.minecraft.class_3866;

/**
 * Builds a list of chest-like block positions near the player every 40 ticks. ESPRenderer reads
 * this list between scans.
 */
public class ChestESP {

    public static final List<class_2338> chests = new ArrayList<>();
    private static int tickCounter = 0; // scan every 40 ticks

    public static void tick() {
        // Clearing on disable means a later re-enable starts empty, so stale positions are not
        // drawn before the next scan.
        if (!MireConfig.chestEspEnabled) { chests.clear(); return; }
        if (++tickCounter % 40 != 0) return;
        // The list is cleared before the world check, so with no world or player it stays empty
        // until a later scan.
        chests.clear();

        class_310 mc = class_310.method_1551();
        if (mc.field_1687 == null || mc.field_1724 == null) return;

        int px = mc.field_1724.method_31477();
        int pz = mc.field_1724.method_31479();
        int radius = 32;

        // The shift by 4 floors to the chunk index, including negatives, so x = -1 is chunk -1.
        // When px = 0 this gives chunks -2 to 2. Whole chunks are scanned, so hits can lie past
        // the 32-block radius.
        for (int cx = (px - radius) >> 4; cx <= (px + radius) >> 4; cx++) {
            for (int cz = (pz - radius) >> 4; cz <= (pz + radius) >> 4; cz++) {
                class_2818 chunk = mc.field_1687.method_8497(cx, cz);
                if (chunk == null) continue;
                for (class_2586 be : chunk.method_12214().values()) {
                    if (isChestLike(be)) chests.add(be.method_11016());
                }
            }
        }
    }

    private static boolean isChestLike(class_2586 be) {
        return be instanceof class_2595
                || be instanceof class_3719
                || be instanceof class_2627
                || be instanceof class_2611
                || be instanceof class_3866
                || be instanceof class_2614;
    }
}
