package com.brasazo.client.ui;

import com.brasazo.client.MireConfig;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.minecraft.class_5250;

public class MireConfigScreen extends class_437 {
    private final class_437 parent;

    public MireConfigScreen(class_437 parent) {
        super(class_2561.method_43470("MireConfig").method_27692(class_124.field_1065));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        int y = 30;
        int gap = 24;
        int w = 150;

        // HUD + FPS Toggle
        method_37063(toggleBtn(field_22789 / 2 - w - 5, y, w, "HUD",
                MireConfig.hudEnabled, b -> {
            MireConfig.hudEnabled = !MireConfig.hudEnabled;
            MireConfig.save();
            method_41843();
        }));
        method_37063(toggleBtn(field_22789 / 2 + 5, y, w, "FPS",
                MireConfig.fpsEnabled, b -> {
            MireConfig.fpsEnabled = !MireConfig.fpsEnabled;
            MireConfig.save();
            method_41843();
        }));
        y += gap;

        // Coordinates + Direction Toggle
        method_37063(toggleBtn(field_22789 / 2 - w - 5, y, w, "Coords",
                MireConfig.coordsEnabled, b -> {
            MireConfig.coordsEnabled = !MireConfig.coordsEnabled;
            MireConfig.save();
            method_41843();
        }));
        method_37063(toggleBtn(field_22789 / 2 + 5, y, w, "Direction",
                MireConfig.directionEnabled, b -> {
            MireConfig.directionEnabled = !MireConfig.directionEnabled;
            MireConfig.save();
            method_41843();
        }));
        y += gap;

        // Speed + Compass Toggle
        method_37063(toggleBtn(field_22789 / 2 - w - 5, y, w, "Speed",
                MireConfig.speedEnabled, b -> {
            MireConfig.speedEnabled = !MireConfig.speedEnabled;
            MireConfig.save();
            method_41843();
        }));
        method_37063(toggleBtn(field_22789 / 2 + 5, y, w, "Compass",
                MireConfig.compassEnabled, b -> {
            MireConfig.compassEnabled = !MireConfig.compassEnabled;
            MireConfig.save();
            method_41843();
        }));
        y += gap;

        // Keystrokes + Zoom + AutoSprint Toggle
        method_37063(toggleBtn(field_22789 / 2 - w - 5, y, w, "Keystrokes (F6)",
                MireConfig.keystrokesEnabled, b -> {
            MireConfig.keystrokesEnabled = !MireConfig.keystrokesEnabled;
            MireConfig.save();
            method_41843();
        }));
        method_37063(toggleBtn(field_22789 / 2 + 5, y, w, "Zoom (Hold C)",
                MireConfig.zoomEnabled, b -> {
            MireConfig.zoomEnabled = !MireConfig.zoomEnabled;
            MireConfig.save();
            method_41843();
        }));
        method_37063(toggleBtn(field_22789 / 2 + 5, y + gap, w, "AutoSprint",
                MireConfig.autoSprintEnabled, b -> {
            MireConfig.autoSprintEnabled = !MireConfig.autoSprintEnabled;
            MireConfig.save();
            method_41843();
        }));
        y += gap;

        // Fullbright Toggle
        method_37063(toggleBtn(field_22789 / 2 - w - 5, y, w, "Fullbright",
                MireConfig.fullbrightEnabled, b -> {
            MireConfig.fullbrightEnabled = !MireConfig.fullbrightEnabled;
            MireConfig.save();
            method_41843();
        }));
        y += gap + 8;

        // Zoom Level Slider
        method_37063(new class_357(
                field_22789 / 2 - 80, y, 160, 20,
                class_2561.method_43470("Zoom: " + (int) (MireConfig.zoomLevel * 100) + "%"),
                MireConfig.zoomLevel / 0.5) {
            @Override
            protected void method_25346() {
                MireConfig.zoomLevel = (float) (this.field_22753 * 0.5);
                if (MireConfig.zoomLevel < 0.05f) MireConfig.zoomLevel = 0.05f;
                method_25355(class_2561.method_43470("Zoom: " + (int) (MireConfig.zoomLevel * 100) + "%"));
                MireConfig.save();
            }
            @Override
            protected void method_25344() {
                MireConfig.zoomLevel = (float) (this.field_22753 * 0.5);
                if (MireConfig.zoomLevel < 0.05f) MireConfig.zoomLevel = 0.05f;
                MireConfig.save();
            }
        });
        y += 30;

        // Language Toggle
        method_37063(toggleBtn(field_22789 / 2 - w - 5, y, w, "Lang: EN",
                MireConfig.lang.equals("en_us"), b -> {
            MireConfig.lang = "en_us";
            MireConfig.save();
            method_41843();
        }));
        method_37063(toggleBtn(field_22789 / 2 + 5, y, w, "Lang: ID",
                MireConfig.lang.equals("id_id"), b -> {
            MireConfig.lang = "id_id";
            MireConfig.save();
            method_41843();
        }));
        y += gap + 8;

        // Reset Button
        method_37063(class_4185.method_46430(
                class_2561.method_43470("Reset").method_27692(class_124.field_1061), b -> {
            MireConfig.hudEnabled = true;
            MireConfig.fpsEnabled = true;
            MireConfig.coordsEnabled = true;
            MireConfig.directionEnabled = true;
            MireConfig.speedEnabled = true;
            MireConfig.compassEnabled = true;
            MireConfig.fullbrightEnabled = false;
            MireConfig.zoomEnabled = true;
            MireConfig.autoSprintEnabled = false;
            MireConfig.keystrokesEnabled = false;
            MireConfig.zoomLevel = 0.25f;
            MireConfig.hudX = 4;
            MireConfig.hudY = 4;
            MireConfig.lang = "en_us";
            MireConfig.save();
            method_41843();
        }).method_46434(field_22789 / 2 - 60, y, 120, 20).method_46431());

        // Done Button
        method_37063(class_4185.method_46430(class_5244.field_24339, b -> method_25419())
                .method_46434(field_22789 / 2 - 50, field_22790 - 30, 100, 20).method_46431());
    }

    private class_4185 toggleBtn(int x, int y, int w, String label, boolean enabled, class_4185.class_4241 action) {
        class_5250 text = enabled
                ? class_2561.method_43470(label).method_27692(class_124.field_1060)
                : class_2561.method_43470(label).method_27692(class_124.field_1061);
        return class_4185.method_46430(text, action).method_46434(x, y, w, 20).method_46431();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(field_22793, this.field_22785, field_22789 / 2, 10, 0xFFC4904F);
        context.method_25300(field_22793, "Hold C to zoom",
                field_22789 / 2, field_22790 - 50, 0x66666666);
    }

    @Override public void method_25419() { if (field_22787 != null) field_22787.method_1507(parent); }
}
