package com.brasazo.client.features;

import com.brasazo.client.MireConfig;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

/**
 * Draws outline boxes each frame after entities render, from lists that ChestESP and PlayerESP
 * fill on their tick.
 */
public class ESPRenderer {

    public static void register() {
        WorldRenderEvents.AFTER_ENTITIES.register(ESPRenderer::render);
    }

    private static void render(WorldRenderContext ctx) {
        class_4587 matrices      = ctx.matrixStack();
        class_4597 consumers = ctx.consumers();
        // If any part of the context is missing, the whole frame is skipped.
        if (matrices == null || consumers == null) return;

        class_4184 camera = ctx.camera();
        if (camera == null) return;

        // Boxes are translated by their world position minus the camera position, so vertices stay
        // relative to the camera.
        double camX = camera.method_19326().field_1352, camY = camera.method_19326().field_1351, camZ = camera.method_19326().field_1350;

        // ── Chest ESP ────────────────────────────────────────────
        if (MireConfig.chestEspEnabled) {
            // Only the RGB bytes are used, and alpha comes from the 0.6f given to drawBox.
            // 0xFFC4904F gives r = 196/255, g = 144/255, b = 79/255.
            int color = 0xFFC4904F;
            float r = ((color >> 16) & 0xFF) / 255f,
                  g = ((color >>  8) & 0xFF) / 255f,
                  b = ( color        & 0xFF) / 255f;
            for (class_2338 pos : ChestESP.chests) {
                // Push and pop wrap each translation so that one box's offset does not carry into
                // the next.
                matrices.method_22903();
                matrices.method_22904(pos.method_10263() - camX, pos.method_10264() - camY, pos.method_10260() - camZ);
                // Spans 0 to 1 on every axis: one block cell with its corner at the block
                // position.
                drawBox(matrices, consumers, 0, 0, 0, 1, 1, 1, r, g, b, 0.6f);
                matrices.method_22909();
            }
        }

        // ── Player / Mob ESP ─────────────────────────────────────
        if (MireConfig.playerEspEnabled) {
            for (PlayerESP.ESPEntry e : PlayerESP.entries) {
                class_238 box = e.box;
                float r = ((e.color >> 16) & 0xFF) / 255f,
                      g = ((e.color >>  8) & 0xFF) / 255f,
                      b = ( e.color        & 0xFF) / 255f;
                matrices.method_22903();
                // Translates to one corner, then sizes the box by the difference to the opposite
                // corner, so drawBox always starts at 0.
                matrices.method_22904(box.field_1323 - camX, box.field_1322 - camY, box.field_1321 - camZ);
                drawBox(matrices, consumers, 0, 0, 0, box.field_1320 - box.field_1323, box.field_1325 - box.field_1322, box.field_1324 - box.field_1321, r, g, b, 0.6f);
                matrices.method_22909();
            }
        }
    }

    /**
     * Emits the 12 edges of the box from (x1,y1,z1) to (x2,y2,z2) as 24 vertices, two per edge.
     * Changing the count or order breaks the pairing.
     */
    private static void drawBox(class_4587 m, class_4597 c,
                                 double x1, double y1, double z1,
                                 double x2, double y2, double z2,
                                 float r, float g, float b, float a) {
        class_4588 buf = c.getBuffer(class_1921.method_23594());
        float fx1 = (float) x1, fy1 = (float) y1, fz1 = (float) z1;
        float fx2 = (float) x2, fy2 = (float) y2, fz2 = (float) z2;

        // The lines layer draws each pair of vertices as one edge, its normal along the edge.
        // Bottom face
        buf.method_22918(m.method_23760().method_23761(), fx1, fy1, fz1).method_22915(r,g,b,a).method_22914(1,0,0);
        buf.method_22918(m.method_23760().method_23761(), fx2, fy1, fz1).method_22915(r,g,b,a).method_22914(1,0,0);
        buf.method_22918(m.method_23760().method_23761(), fx1, fy1, fz2).method_22915(r,g,b,a).method_22914(1,0,0);
        buf.method_22918(m.method_23760().method_23761(), fx2, fy1, fz2).method_22915(r,g,b,a).method_22914(1,0,0);
        // These four vertices form the two z-direction edges of this face, so their normal is
        // (0,0,1).
        buf.method_22918(m.method_23760().method_23761(), fx1, fy1, fz1).method_22915(r,g,b,a).method_22914(0,0,1);
        buf.method_22918(m.method_23760().method_23761(), fx1, fy1, fz2).method_22915(r,g,b,a).method_22914(0,0,1);
        buf.method_22918(m.method_23760().method_23761(), fx2, fy1, fz1).method_22915(r,g,b,a).method_22914(0,0,1);
        buf.method_22918(m.method_23760().method_23761(), fx2, fy1, fz2).method_22915(r,g,b,a).method_22914(0,0,1);
        // Top face
        buf.method_22918(m.method_23760().method_23761(), fx1, fy2, fz1).method_22915(r,g,b,a).method_22914(1,0,0);
        buf.method_22918(m.method_23760().method_23761(), fx2, fy2, fz1).method_22915(r,g,b,a).method_22914(1,0,0);
        buf.method_22918(m.method_23760().method_23761(), fx1, fy2, fz2).method_22915(r,g,b,a).method_22914(1,0,0);
        buf.method_22918(m.method_23760().method_23761(), fx2, fy2, fz2).method_22915(r,g,b,a).method_22914(1,0,0);
        buf.method_22918(m.method_23760().method_23761(), fx1, fy2, fz1).method_22915(r,g,b,a).method_22914(0,0,1);
        buf.method_22918(m.method_23760().method_23761(), fx1, fy2, fz2).method_22915(r,g,b,a).method_22914(0,0,1);
        buf.method_22918(m.method_23760().method_23761(), fx2, fy2, fz1).method_22915(r,g,b,a).method_22914(0,0,1);
        buf.method_22918(m.method_23760().method_23761(), fx2, fy2, fz2).method_22915(r,g,b,a).method_22914(0,0,1);
        // Side edges
        buf.method_22918(m.method_23760().method_23761(), fx1, fy1, fz1).method_22915(r,g,b,a).method_22914(0,1,0);
        buf.method_22918(m.method_23760().method_23761(), fx1, fy2, fz1).method_22915(r,g,b,a).method_22914(0,1,0);
        buf.method_22918(m.method_23760().method_23761(), fx2, fy1, fz1).method_22915(r,g,b,a).method_22914(0,1,0);
        buf.method_22918(m.method_23760().method_23761(), fx2, fy2, fz1).method_22915(r,g,b,a).method_22914(0,1,0);
        buf.method_22918(m.method_23760().method_23761(), fx1, fy1, fz2).method_22915(r,g,b,a).method_22914(0,1,0);
        buf.method_22918(m.method_23760().method_23761(), fx1, fy2, fz2).method_22915(r,g,b,a).method_22914(0,1,0);
        buf.method_22918(m.method_23760().method_23761(), fx2, fy1, fz2).method_22915(r,g,b,a).method_22914(0,1,0);
        buf.method_22918(m.method_23760().method_23761(), fx2, fy2, fz2).method_22915(r,g,b,a).method_22914(0,1,0);
    }

}
