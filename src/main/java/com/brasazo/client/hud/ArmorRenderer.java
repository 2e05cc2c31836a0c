/*
 * Draws one row for each of four stacks read through method_6118 whose method_7960 is false, with
 * the item, a letter label, its method_7964 name and, for stacks with a positive method_7936, a
 * percentage. Names are measured first so the percentage column starts after the widest one, and
 * the padded panel box is stored in the static bounds fields. With editMode set, an outline, a
 * three-bar handle and a title are drawn around that box.
 */
package com.brasazo.client.hud;

import com.brasazo.client.MireConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_746;

public class ArmorRenderer {
    private static final class_310 client = class_310.method_1551();
    /**
     * Box of the last draw that got past the early returns, padded two pixels; an early return
     * leaves the previous values in place.
     */
    public static int boundsX, boundsY, boundsW, boundsH;

    private static final String[] LABELS = {"B", "L", "C", "H"};

    public static void render(class_332 ctx) {
        if (!MireConfig.armorHudEnabled) return;
        if (client.field_1724 == null) return;
        class_327 tr = client.field_1772;
        class_746 p = client.field_1724;
        class_1799[] armor = new class_1799[4];
        int ai = 0;
        // The slot order fixes the index shared by armor, LABELS and labelColors, so index 0 gets
        // "B" and index 3 gets "H".
        for (class_1304 slot : new class_1304[]{class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169}) {
            armor[ai++] = p.method_6118(slot);
        }

        // Count non-empty
        List<Integer> nonEmpty = new ArrayList<>();
        int maxNameW = 0;
        // Walking from index 3 down lists rows top to bottom as H, C, L, B, and measures every
        // name so they share one column width.
        for (int i = 3; i >= 0; i--) {
            if (!armor[i].method_7960()) {
                nonEmpty.add(i);
                String name = armor[i].method_7964().getString();
                int nw = tr.method_1727(name);
                if (nw > maxNameW) maxNameW = nw;
            }
        }
        if (nonEmpty.isEmpty()) return;

        int x = MireConfig.armorHudX;
        int y = MireConfig.armorHudY;
        int slotH = 18;
        // The percentage column is reserved at the width of " 100%", so pw = 30 + widest name + 4
        // + that width; e.g. a 60-pixel name and a 25-pixel column give 119.
        int pctW = tr.method_1727(" 100%");
        int pw = 30 + maxNameW + 4 + pctW;
        int totalH = nonEmpty.size() * slotH + 4;

        int[] labelColors = {0xFFAA55, 0x55FFFF, 0x55FF55, 0xFF5555};
        int row = 0;
        for (int i : nonEmpty) {
            class_1799 stack = armor[i];
            int rowY = y + row * slotH;

            ctx.method_51427(stack, x, rowY);
            ctx.method_51433(tr, LABELS[i], x + 18, rowY + 2, labelColors[i], false);
            ctx.method_51433(tr, stack.method_7964().getString(), x + 30, rowY + 2, 0xFFE0E0E0, false);

            int maxDmg = stack.method_7936();
            // Otherwise, e.g. a method_7936 of 200 and 150 from method_7919 leave 50, so pct is
            // 0.25 and "25%" is drawn yellow; above 0.5 is green, 0.2 or less red.
            if (maxDmg > 0) {
                int curDmg = maxDmg - stack.method_7919();
                float pct = (float) curDmg / maxDmg;
                int color = pct > 0.5f ? 0xFF55FF55 : pct > 0.2f ? 0xFFFFFF55 : 0xFFFF5555;
                String pctStr = (int) (pct * 100) + "%";
                ctx.method_51433(tr, pctStr, x + 30 + maxNameW + 4, rowY + 2, color, false);
            }
            row++;
        }

        boundsX = x - 2; boundsY = y - 2;
        boundsW = pw + 4; boundsH = totalH;

        if (MireConfig.editMode) {
            // The outline sits one pixel outside the bounds, and three white 14-wide bars 3 pixels
            // apart form the handle left of the title.
            int bx = boundsX - 1, by = boundsY - 1, bw = boundsW + 2, bh = boundsH + 2;
            int outlineColor = 0xFF44FF44;
            ctx.method_25294(bx, by, bx + bw, by + 1, outlineColor);
            ctx.method_25294(bx, by + bh - 1, bx + bw, by + bh, outlineColor);
            ctx.method_25294(bx, by, bx + 1, by + bh, outlineColor);
            ctx.method_25294(bx + bw - 1, by, bx + bw, by + bh, outlineColor);
            int hx = bx + 3, hy = by + 3;
            for (int i = 0; i < 3; i++) ctx.method_25294(hx, hy + i * 3, hx + 14, hy + i * 3 + 1, 0xFFFFFFFF);
            ctx.method_51433(tr, "Armor", bx + 21, by + 3, 0xFF44FF44, false);
        }
    }
}
