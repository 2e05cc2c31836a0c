package com.brasazo.client;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import net.minecraft.class_310;

public class MireConfig {

    private static final Properties props = new Properties();
    private static File configFile;

    public static boolean hudEnabled        = true;
    public static boolean fpsEnabled        = true;
    public static boolean coordsEnabled     = true;
    public static boolean directionEnabled  = true;
    public static boolean speedEnabled      = true;
    public static boolean compassEnabled    = true;
    public static boolean fullbrightEnabled = false;
    public static boolean zoomEnabled       = true;
    public static boolean chestEspEnabled   = false;
    public static boolean playerEspEnabled  = false;
    public static boolean mobEspEnabled     = false;
    public static boolean freecamEnabled        = false;
    public static boolean fpsBoostEnabled       = false;
    public static boolean keystrokesEnabled     = false;
    public static boolean editMode              = false;
    public static boolean armorHudEnabled       = false;
    public static boolean potionHudEnabled      = false;
    public static boolean noWeatherEnabled      = false;
    public static boolean noOverlayEnabled      = false;
    public static boolean motionBlurEnabled     = false;
    public static boolean xrayEnabled           = false;
    public static boolean fastUseEnabled        = false;
    public static boolean nametagHealthEnabled  = false;
    public static boolean autoSprintEnabled     = false;
    public static boolean crosshairIndicatorEnabled = false;
    public static float customFov = 0f;

    public static int hudX = 4, hudY = 30;
    public static int keystrokesX = 0, keystrokesY = 0;
    public static int armorHudX = 4, armorHudY = 100;
    public static int potionHudX = 4, potionHudY = 180;
    public static float zoomLevel = 0.25f;

    // Language code
    public static String lang = "en_us";

    public static void load() {
        configFile = new File(class_310.method_1551().field_1697, "config/mireclient.properties");
        if (!configFile.exists()) { save(); return; }
        try (Reader reader = new BufferedReader(new InputStreamReader(new FileInputStream(configFile), StandardCharsets.UTF_8))) {
            props.load(reader);
            hudEnabled        = getBool("hudEnabled",        true);
            fpsEnabled        = getBool("fpsEnabled",        true);
            coordsEnabled     = getBool("coordsEnabled",     true);
            directionEnabled  = getBool("directionEnabled",  true);
            speedEnabled      = getBool("speedEnabled",      true);
            compassEnabled    = getBool("compassEnabled",    true);
            fullbrightEnabled = getBool("fullbrightEnabled", false);
            zoomEnabled       = getBool("zoomEnabled",       true);
            chestEspEnabled   = getBool("chestEspEnabled",   false);
            playerEspEnabled  = getBool("playerEspEnabled",  false);
            mobEspEnabled     = getBool("mobEspEnabled",     false);
            freecamEnabled        = getBool("freecamEnabled",        false);
            fpsBoostEnabled       = getBool("fpsBoostEnabled",       false);
            keystrokesEnabled     = getBool("keystrokesEnabled",     false);
            editMode              = getBool("editMode",              false);
            armorHudEnabled       = getBool("armorHudEnabled",       false);
            potionHudEnabled      = getBool("potionHudEnabled",      false);
            noWeatherEnabled      = getBool("noWeatherEnabled",      false);
            noOverlayEnabled      = getBool("noOverlayEnabled",      false);
            motionBlurEnabled     = getBool("motionBlurEnabled",     false);
            xrayEnabled           = getBool("xrayEnabled",           false);
            fastUseEnabled        = getBool("fastUseEnabled",        false);
            nametagHealthEnabled  = getBool("nametagHealthEnabled",  false);
            autoSprintEnabled           = getBool("autoSprintEnabled",           false);
            crosshairIndicatorEnabled   = getBool("crosshairIndicatorEnabled",   false);
            customFov                   = getFloat("customFov", 0f);
            hudX          = getInt("hudX",          4);
            hudY          = getInt("hudY",          30);
            keystrokesX   = getInt("keystrokesX",   0);
            keystrokesY   = getInt("keystrokesY",   0);
            armorHudX     = getInt("armorHudX",     4);
            armorHudY     = getInt("armorHudY",     100);
            potionHudX    = getInt("potionHudX",    4);
            potionHudY    = getInt("potionHudY",    180);
            zoomLevel     = getFloat("zoomLevel",     0.25f);
            lang          = props.getProperty("lang", "en_us");
        } catch (IOException e) { e.printStackTrace(); }
    }

    public static void save() {
        if (configFile == null) {
            configFile = new File(class_310.method_1551().field_1697, "config/mireclient.properties");
        }
        configFile.getParentFile().mkdirs();
        props.setProperty("hudEnabled",        String.valueOf(hudEnabled));
        props.setProperty("fpsEnabled",        String.valueOf(fpsEnabled));
        props.setProperty("coordsEnabled",     String.valueOf(coordsEnabled));
        props.setProperty("directionEnabled",  String.valueOf(directionEnabled));
        props.setProperty("speedEnabled",      String.valueOf(speedEnabled));
        props.setProperty("compassEnabled",    String.valueOf(compassEnabled));
        props.setProperty("fullbrightEnabled", String.valueOf(fullbrightEnabled));
        props.setProperty("zoomEnabled",       String.valueOf(zoomEnabled));
        props.setProperty("chestEspEnabled",   String.valueOf(chestEspEnabled));
        props.setProperty("playerEspEnabled",  String.valueOf(playerEspEnabled));
        props.setProperty("mobEspEnabled",     String.valueOf(mobEspEnabled));
        props.setProperty("freecamEnabled",        String.valueOf(freecamEnabled));
        props.setProperty("fpsBoostEnabled",       String.valueOf(fpsBoostEnabled));
        props.setProperty("keystrokesEnabled",     String.valueOf(keystrokesEnabled));
        props.setProperty("editMode",              String.valueOf(editMode));
        props.setProperty("armorHudEnabled",       String.valueOf(armorHudEnabled));
        props.setProperty("potionHudEnabled",      String.valueOf(potionHudEnabled));
        props.setProperty("noWeatherEnabled",      String.valueOf(noWeatherEnabled));
        props.setProperty("noOverlayEnabled",      String.valueOf(noOverlayEnabled));
        props.setProperty("motionBlurEnabled",     String.valueOf(motionBlurEnabled));
        props.setProperty("xrayEnabled",           String.valueOf(xrayEnabled));
        props.setProperty("fastUseEnabled",        String.valueOf(fastUseEnabled));
        props.setProperty("nametagHealthEnabled",  String.valueOf(nametagHealthEnabled));
        props.setProperty("autoSprintEnabled",          String.valueOf(autoSprintEnabled));
        props.setProperty("crosshairIndicatorEnabled",  String.valueOf(crosshairIndicatorEnabled));
        props.setProperty("customFov",                  String.valueOf(customFov));
        props.setProperty("hudX",          String.valueOf(hudX));
        props.setProperty("hudY",          String.valueOf(hudY));
        props.setProperty("keystrokesX",   String.valueOf(keystrokesX));
        props.setProperty("keystrokesY",   String.valueOf(keystrokesY));
        props.setProperty("armorHudX",     String.valueOf(armorHudX));
        props.setProperty("armorHudY",     String.valueOf(armorHudY));
        props.setProperty("potionHudX",    String.valueOf(potionHudX));
        props.setProperty("potionHudY",    String.valueOf(potionHudY));
        props.setProperty("zoomLevel",     String.valueOf(zoomLevel));
        props.setProperty("lang",          lang);
        try (Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(configFile), StandardCharsets.UTF_8))) {
            props.store(writer, "MireClient Config");
        } catch (IOException e) { e.printStackTrace(); }
    }

    private static boolean getBool(String key, boolean def) {
        String v = props.getProperty(key);
        return v != null ? Boolean.parseBoolean(v) : def;
    }

    private static int getInt(String key, int def) {
        String v = props.getProperty(key);
        if (v != null) { try { return Integer.parseInt(v); } catch (NumberFormatException e) { return def; } }
        return def;
    }

    private static float getFloat(String key, float def) {
        String v = props.getProperty(key);
        if (v != null) { try { return Float.parseFloat(v); } catch (NumberFormatException e) { return def; } }
        return def;
    }
}
