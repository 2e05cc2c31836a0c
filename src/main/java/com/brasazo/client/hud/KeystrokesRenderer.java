/*
 * Draws boxes labelled W, A, S, D, LMB, RMB, ___ and Shift near the bottom-right corner of the
 * screen, each switching fill and text colour depending on whether the method_1434 of its matching
 * field_1690 entry is true. drawKey fills one box and centres its label in it. After drawing, the
 * panel box is stored in the static bounds fields, and editMode adds a blue outline, a handle and
 * a title.
 */
package com.brasazo.client.hud;

import com.brasazo.client.MireConfig;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

public class KeystrokesRenderer {

    private static final class_310 client = class_310.method_1551();
    public static int boundsX, boundsY, boundsW, boundsH;

    public static void render(class_332 context) {
        if (!MireConfig.keystrokesEnabled) return;
        class_327 tr = client.field_1772;
        int w = context.method_51421();
        int h = context.method_51443();

        // The configured offsets are added to an origin 75 pixels from the right edge and 135 from
        // the bottom, so with zero offsets on an 854-wide screen kx is 779.
        int kx = w - 75 + MireConfig.keystrokesX;
        int ky = h - 135 + MireConfig.keystrokesY;
        int keyW = 22, keyH = 22, gap = 3;
        int bg = 0x88000000;
        int pressedBg = 0x88FFFFFF;

        drawKey(context, tr, "W", kx + keyW + gap, ky, keyW, keyH,
            client.field_1690.field_1894.method_1434() ? pressedBg : bg,
            client.field_1690.field_1894.method_1434() ? 0xFFFFFFFF : 0xFF888888);

        drawKey(context, tr, "A", kx, ky + keyH + gap, keyW, keyH,
            client.field_1690.field_1913.method_1434() ? pressedBg : bg,
            client.field_1690.field_1913.method_1434() ? 0xFFFFFFFF : 0xFF888888);

        drawKey(context, tr, "S", kx + keyW + gap, ky + keyH + gap, keyW, keyH,
            client.field_1690.field_1881.method_1434() ? pressedBg : bg,
            client.field_1690.field_1881.method_1434() ? 0xFFFFFFFF : 0xFF888888);

        drawKey(context, tr, "D", kx + (keyW + gap) * 2, ky + keyH + gap, keyW, keyH,
            client.field_1690.field_1849.method_1434() ? pressedBg : bg,
            client.field_1690.field_1849.method_1434() ? 0xFFFFFFFF : 0xFF888888);

        int btnW = 33;
        // Rows stack downward from ky: with keyH 22 and gap 3 the buttons sit at ky + 52, the
        // space bar at ky + 79 and Shift at ky + 93.
        int btnY = ky + (keyH + gap) * 2 + 2;
        boolean lmb = client.field_1690.field_1886.method_1434();
        boolean rmb = client.field_1690.field_1904.method_1434();
        drawKey(context, tr, "LMB", kx, btnY, btnW, keyH,
            lmb ? pressedBg : bg, lmb ? 0xFFFF5555 : 0xFF888888);
        drawKey(context, tr, "RMB", kx + btnW + gap, btnY, btnW, keyH,
            rmb ? pressedBg : bg, rmb ? 0xFF55FF55 : 0xFF888888);

        int spaceY = btnY + keyH + gap + 2;
        int spaceW = btnW * 2 + gap;
        boolean space = client.field_1690.field_1903.method_1434();
        drawKey(context, tr, "___", kx, spaceY, spaceW, 10,
            space ? pressedBg : bg, space ? 0xFFFFFFFF : 0xFF888888);

        int shiftY = spaceY + 14;
        boolean shift = client.field_1690.field_1832.method_1434();
        drawKey(context, tr, "Shift", kx + 20, shiftY, 30, keyH - 4,
            shift ? pressedBg : bg, shift ? 0xFFFFAA00 : 0xFF888888);

        // panelW is a fixed 72 and panelH runs to the bottom of the 18-tall Shift box, 93 + 18 =
        // 111, so boundsH comes to 115.
        int panelW = 72, panelH = shiftY + keyH - 4 - ky;
        boundsX = kx - 2; boundsY = ky - 2;
        boundsW = panelW + 4; boundsH = panelH + 4;

        if (MireConfig.editMode) {
            int bx = boundsX - 1, by = boundsY - 1, bw = boundsW + 2, bh = boundsH + 2;
            int outlineColor = 0xFF4488FF;
            context.method_25294(bx, by, bx + bw, by + 1, outlineColor);
            context.method_25294(bx, by + bh - 1, bx + bw, by + bh, outlineColor);
            context.method_25294(bx, by, bx + 1, by + bh, outlineColor);
            context.method_25294(bx + bw - 1, by, bx + bw, by + bh, outlineColor);
            int hx = bx + 3, hy = by + 3;
            for (int i = 0; i < 3; i++) context.method_25294(hx, hy + i * 3, hx + 14, hy + i * 3 + 1, 0xFFFFFFFF);
            context.method_51433(tr, "Keystrokes", bx + 21, by + 3, 0xFF4488FF, false);
        }
    }

    private static void drawKey(class_332 ctx, class_327 tr, String label, int x, int y,
                                int w, int h, int bgColor, int textColor) {
        ctx.method_25294(x, y, x + w, y + h, bgColor);
        int lw = tr.method_1727(label);
        // Integer division centres the label, rounding down when the spare space is odd; e.g. a
        // 22-wide box and a 6-wide label start the text 8 pixels in.
        int lx = x + (w - lw) / 2;
        int ly = y + (h - tr.field_2000) / 2;
        ctx.method_51433(tr, label, lx, ly, textColor, false);
    }
}
