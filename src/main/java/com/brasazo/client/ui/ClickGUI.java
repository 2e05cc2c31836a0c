package com.brasazo.client.ui;

import aurick.opsec.mod.config.OpsecConfigScreen;

import com.brasazo.client.MireConfig;
import com.brasazo.client.features.XrayFeature;
import com.misterpemodder.shulkerboxtooltip.ShulkerBoxTooltip;
import com.misterpemodder.shulkerboxtooltip.impl.config.Configuration;
import com.misterpemodder.shulkerboxtooltip.impl.config.ConfigurationHandler;

import me.anchorhelper.creamykeys.config.CKConfig;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.minecraft.class_5250;
import net.xolt.freecam.Freecam;

import ru.harimasa.viewmodel.config.VMScreen;

public class ClickGUI extends class_437 {
    private final class_437 parent;

    public ClickGUI(class_437 parent) {
        super(class_2561.method_43470("MireClient").method_27692(class_124.field_1065));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        int cx = field_22789 / 2;
        int y = 20;
        int bw = 160;
        int gap = 24;

        addBtn(cx - bw - 5, y, bw, "Chest Outline", MireConfig.chestEspEnabled,
                () -> { MireConfig.chestEspEnabled = !MireConfig.chestEspEnabled; MireConfig.save(); });
        addBtn(cx + 5, y, bw, "Player Outline", MireConfig.playerEspEnabled,
                () -> { MireConfig.playerEspEnabled = !MireConfig.playerEspEnabled; MireConfig.save(); });
        y += gap;

        addBtn(cx - bw - 5, y, bw, "Mob Outline", MireConfig.mobEspEnabled,
                () -> { MireConfig.mobEspEnabled = !MireConfig.mobEspEnabled; MireConfig.save(); });
        addBtn(cx + 5, y, bw, "Fullbright", MireConfig.fullbrightEnabled,
                () -> { MireConfig.fullbrightEnabled = !MireConfig.fullbrightEnabled; MireConfig.save(); });
        y += gap;

        addBtn(cx - bw - 5, y, bw, "Zoom [C]", MireConfig.zoomEnabled,
                () -> { MireConfig.zoomEnabled = !MireConfig.zoomEnabled; MireConfig.save(); });
        addBtn(cx + 5, y, bw, "Freecam", Freecam.isEnabled(),
                () -> { Freecam.toggle(); MireConfig.freecamEnabled = Freecam.isEnabled(); MireConfig.save(); });
        y += gap;

        addBtn(cx - bw - 5, y, bw, "HUD", MireConfig.hudEnabled,
                () -> { MireConfig.hudEnabled = !MireConfig.hudEnabled; MireConfig.save(); });
        addBtn(cx + 5, y, bw, "Keystrokes", MireConfig.keystrokesEnabled,
                () -> { MireConfig.keystrokesEnabled = !MireConfig.keystrokesEnabled; MireConfig.save(); });
        y += gap;

        addBtn(cx - bw - 5, y, bw, "FPS Boost", MireConfig.fpsBoostEnabled,
                () -> { MireConfig.fpsBoostEnabled = !MireConfig.fpsBoostEnabled; MireConfig.save(); });
        addBtn(cx + 5, y, bw, "Armor HUD", MireConfig.armorHudEnabled,
                () -> { MireConfig.armorHudEnabled = !MireConfig.armorHudEnabled; MireConfig.save(); });
        y += gap;

        addBtn(cx - bw - 5, y, bw, "Potion HUD", MireConfig.potionHudEnabled,
                () -> { MireConfig.potionHudEnabled = !MireConfig.potionHudEnabled; MireConfig.save(); });
        addBtn(cx + 5, y, bw, "No Weather", MireConfig.noWeatherEnabled,
                () -> { MireConfig.noWeatherEnabled = !MireConfig.noWeatherEnabled; MireConfig.save(); });
        y += gap;

        addBtn(cx - bw - 5, y, bw, "No Overlay", MireConfig.noOverlayEnabled,
                () -> { MireConfig.noOverlayEnabled = !MireConfig.noOverlayEnabled; MireConfig.save(); });
        addBtn(cx + 5, y, bw, fovLabel(), MireConfig.customFov > 0f, () -> {
            // cycle: 0(off) -> 50 -> 70 -> 90 -> 110 -> 0
            float[] presets = new float[]{0f, 50f, 70f, 90f, 110f};
            int idx = -1;
            for (int i = 0; i < presets.length; i++) {
                if (Math.abs(MireConfig.customFov - presets[i]) < 0.5f) { idx = i; break; }
            }
            idx = (idx + 1) % presets.length;
            MireConfig.customFov = presets[idx];
            MireConfig.save();
        });
        y += gap;

        // Xray + OpSec Settings
        addBtn(cx - bw - 5, y, bw, "Xray", MireConfig.xrayEnabled,
                () -> { MireConfig.xrayEnabled = !MireConfig.xrayEnabled; XrayFeature.setEnabled(MireConfig.xrayEnabled); MireConfig.save(); });
        method_37063(class_4185.method_46430(class_2561.method_43470("OpSec Settings").method_27692(class_124.field_1075),
                b -> field_22787.method_1507(new OpsecConfigScreen(this)))
                .method_46434(cx + 5, y, bw, 20).method_46431());
        y += gap;

        addBtn(cx - bw - 5, y, bw, "Fast Use/Fast Place", MireConfig.fastUseEnabled,
                () -> { MireConfig.fastUseEnabled = !MireConfig.fastUseEnabled; MireConfig.save(); });
        addBtn(cx + 5, y, bw, "Nametag Health", MireConfig.nametagHealthEnabled,
                () -> { MireConfig.nametagHealthEnabled = !MireConfig.nametagHealthEnabled; MireConfig.save(); });
        y += gap;

        // Shulker Box Preview (ShulkerBoxTooltip) + Viewmodel Settings
        addBtn(cx - bw - 5, y, bw, "Shulker Preview", shulkerPreviewOn(),
                () -> toggleShulkerPreview());
        method_37063(class_4185.method_46430(class_2561.method_43470("Viewmodel Settings").method_27692(class_124.field_1075),
                b -> field_22787.method_1507(VMScreen.screen(this)))
                .method_46434(cx + 5, y, bw, 20).method_46431());
        y += gap;

        // Xaero Minimap + World Map
        method_37063(class_4185.method_46430(class_2561.method_43470("Xaero Minimap").method_27692(class_124.field_1075),
                b -> XaeroSettings.openMinimap(this))
                .method_46434(cx - bw - 5, y, bw, 20).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("Xaero World Map").method_27692(class_124.field_1075),
                b -> XaeroSettings.openWorldMap(this))
                .method_46434(cx + 5, y, bw, 20).method_46431());
        y += gap;

        // AutoSprint + Creamy Keys
        addBtn(cx - bw - 5, y, bw, "Auto Sprint", MireConfig.autoSprintEnabled,
                () -> { MireConfig.autoSprintEnabled = !MireConfig.autoSprintEnabled; MireConfig.save(); });
        addBtn(cx + 5, y, bw, "Creamy Keys", creamyKeysOn(),
                () -> toggleCreamyKeys());
        y += gap;

        addBtn(cx - bw - 5, y, bw, "Crosshair Indicator", MireConfig.crosshairIndicatorEnabled,
                () -> { MireConfig.crosshairIndicatorEnabled = !MireConfig.crosshairIndicatorEnabled; MireConfig.save(); });
        method_37063(class_4185.method_46430(class_2561.method_43470("Creamy Keys Settings").method_27692(class_124.field_1075),
                b -> openCreamySettings()).method_46434(cx + 5, y, bw, 20).method_46431());
        y += gap;

        // Edit HUD button to enter drag mode
        method_37063(class_4185.method_46430(class_2561.method_43470("Edit HUD").method_27692(class_124.field_1075), b -> {
            MireConfig.editMode = true;
            MireConfig.save();
            method_25419();
        }).method_46434(cx - bw - 5, y, bw * 2 + 10, 20).method_46431());
        y += gap;

        method_37063(class_4185.method_46430(class_5244.field_24339, b -> method_25419())
                .method_46434(field_22789 / 2 - 50, y, 100, 20).method_46431());
    }

    private String fovLabel() {
        if (MireConfig.customFov <= 0f) return "FOV: Default";
        return "FOV: " + (int) MireConfig.customFov;
    }

    private static boolean shulkerPreviewOn() {
        Configuration cfg = ShulkerBoxTooltip.config;
        return cfg != null && cfg.preview.enable;
    }
    private static void toggleShulkerPreview() {
        Configuration cfg = ShulkerBoxTooltip.config;
        if (cfg == null) return;
        cfg.preview.enable = !cfg.preview.enable;
        ConfigurationHandler.saveToFile(cfg);
    }

    private static boolean creamyKeysOn() {
        try {
            CKConfig cfg = CKConfig.INSTANCE;
            return cfg != null && cfg.enabled;
        } catch (Throwable t) { return false; }
    }
    private static void toggleCreamyKeys() {
        try {
            CKConfig cfg = CKConfig.INSTANCE;
            if (cfg == null) cfg = CKConfig.load();
            cfg.enabled = !cfg.enabled;
            cfg.save();
        } catch (Throwable ignored) {}
    }
    private void openCreamySettings() {
        try {
            Class<?> cls = Class.forName("me.anchorhelper.creamykeys.CKSettingsScreen");
            class_437 s = (class_437) cls.getConstructor(class_437.class).newInstance(this);
            field_22787.method_1507(s);
        } catch (Throwable ignored) {}
    }

    private void addBtn(int x, int y, int w, String label, boolean enabled, Runnable toggle) {
        class_5250 text = enabled
                ? class_2561.method_43470(label).method_27692(class_124.field_1060)
                : class_2561.method_43470(label).method_27692(class_124.field_1061);
        method_37063(class_4185.method_46430(text, b -> { toggle.run(); method_41843(); })
                .method_46434(x, y, w, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(field_22793, this.field_22785, field_22789 / 2, 5, 0xFFC4904F);
    }

    @Override public void method_25419() { if (field_22787 != null) field_22787.method_1507(parent); }
}
