/*
 * Draws the player's active status effects as a HUD list at the configured position. Each effect
 * gets one row with a colored strip, its translated name and level, and a countdown. Two measuring
 * passes over the effect collection find the widest label and the widest timer, so every timer
 * lines up in one column, and a third pass draws the rows. Afterwards the public static bounds
 * fields hold the area covered, and in edit mode an outline with a grip and label is drawn around
 * it.
 */
package com.brasazo.client.hud;

import com.brasazo.client.MireConfig;

import java.util.Collection;

import net.minecraft.class_1293;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

/**
 * PotionRenderer — HUD potion effect list.
 * Shows active potion effects with colored side-bar, name, level, and remaining time.
 */
public class PotionRenderer {

    private static final class_310 client = class_310.method_1551();

    /**
     * Rectangle of the last drawn list, padded 2 px on the left and top; an early return leaves it
     * unchanged, so it keeps the previous frame's values.
     */
    public static int boundsX, boundsY, boundsW, boundsH;

    public static void render(class_332 ctx) {
        if (!MireConfig.potionHudEnabled) return;
        if (client.field_1724 == null) return;

        class_327 tr = client.field_1772;
        Collection<class_1293> effects = client.field_1724.method_6026();
        if (effects.isEmpty()) return;

        int x = MireConfig.potionHudX;
        int y = MireConfig.potionHudY;

        // First pass: find max name width
        int maxNameW = 0;
        for (class_1293 effect : effects) {
            String name = class_2561.method_43471(effect.method_5579().comp_349().method_5567()).getString();
            int amp = effect.method_5578() + 1;
            String ampStr = amp > 1 ? " " + toRoman(amp) : "";
            int nw = tr.method_1727(name + ampStr);
            if (nw > maxNameW) maxNameW = nw;
        }

        // Calculate positions
        int gap = 8;
        int stripW = 3;
        int nameX = x + stripW + gap;
        int maxTimeW = 0;
        for (class_1293 effect : effects) {
            // Duration is in ticks at 20 per second, e.g. 4520 ticks gives 226 s, shown as 3:46;
            // 3600 s or more switches to h:mm:ss.
            int durSec = effect.method_5584() / 20;
            String t;
            if (durSec >= 3600) t = String.format("%d:%02d:%02d", durSec / 3600, (durSec % 3600) / 60, durSec % 60);
            else t = String.format("%d:%02d", durSec / 60, durSec % 60);
            int tw = tr.method_1727(t);
            if (tw > maxTimeW) maxTimeW = tw;
        }
        // The timer column starts one gap past the widest label, e.g. x=5 and a widest label of 60
        // px give nameX = 5+3+8 = 16 and timeX = 16+60+8 = 84.
        int timeX = nameX + maxNameW + gap;
        // Each row takes the font height plus 2 px, and the extra 4 covers 2 px of padding above
        // and below the rows.
        int totalH = effects.size() * (tr.field_2000 + 2) + 4;

        // Second pass: render
        int yo = y;
        for (class_1293 effect : effects) {
            String name = class_2561.method_43471(effect.method_5579().comp_349().method_5567()).getString();
            int amp = effect.method_5578() + 1;
            String ampStr = amp > 1 ? " " + toRoman(amp) : "";

            int durSec = effect.method_5584() / 20;
            String time;
            if (durSec >= 3600) time = String.format("%d:%02d:%02d", durSec / 3600, (durSec % 3600) / 60, durSec % 60);
            else time = String.format("%d:%02d", durSec / 60, durSec % 60);

            // Color based on effect color
            int color = effect.method_5579().comp_349().method_5556();
            // Keeps only the low 24 color bits and forces alpha to 0xFF, so the strip is opaque
            // whatever the top byte held.
            int r = (color >> 16) & 0xFF;
            int g = (color >> 8) & 0xFF;
            int b = color & 0xFF;
            int stripColor = 0xFF000000 | (r << 16) | (g << 8) | b;

            // Colored strip
            ctx.method_25294(x, yo + 1, x + stripW, yo + tr.field_2000 + 1, stripColor);

            // Name
            ctx.method_51433(tr, name + ampStr, nameX, yo, 0xFFE0E0E0, false);

            // Timer with color
            int timeColor;
            // The timer turns yellow at 60 s or less and red at 30 s or less, e.g. 45 s is yellow
            // and 30 s is red.
            if (durSec > 60) timeColor = 0xFFAAAAAA;
            else if (durSec > 30) timeColor = 0xFFFFFF55;
            else timeColor = 0xFFFF5555;
            ctx.method_51433(tr, time, timeX, yo, timeColor, false);

            yo += tr.field_2000 + 2;
        }

        // Update bounds for drag
        boundsX = x - 2;
        boundsY = y - 2;
        // Spans from 2 px left of x to 2 px past the widest timer: (timeX - x) + maxTimeW + 4.
        boundsW = timeX - x + maxTimeW + 4;
        boundsH = totalH;

        // Edit mode outline
        if (MireConfig.editMode) {
            // The outline sits one pixel outside the bounds on each side and is drawn as four
            // 1-pixel rectangles.
            int bx = boundsX - 1, by = boundsY - 1;
            int bw = boundsW + 2, bh = boundsH + 2;
            ctx.method_25294(bx, by, bx + bw, by + 1, 0xFFFF44FF);
            ctx.method_25294(bx, by + bh - 1, bx + bw, by + bh, 0xFFFF44FF);
            ctx.method_25294(bx, by, bx + 1, by + bh, 0xFFFF44FF);
            ctx.method_25294(bx + bw - 1, by, bx + bw, by + bh, 0xFFFF44FF);
            int hx = bx + 3, hy = by + 3;
            // Three white bars 3 px apart form a grip icon at the top left, with the label placed
            // just right of it.
            for (int i = 0; i < 3; i++) ctx.method_25294(hx, hy + i * 3, hx + 14, hy + i * 3 + 1, 0xFFFFFFFF);
            ctx.method_51433(tr, "Potions", bx + 21, by + 3, 0xFFFF44FF, false);
        }
    }

    /**
     * Spells levels 1 to 5 as numerals; any other level falls back to its decimal digits, e.g. 7
     * gives "7".
     */
    private static String toRoman(int n) {
        return switch (n) {
            case 1 -> "I"; case 2 -> "II"; case 3 -> "III";
            case 4 -> "IV"; case 5 -> "V"; default -> String.valueOf(n);
        };
    }
}
