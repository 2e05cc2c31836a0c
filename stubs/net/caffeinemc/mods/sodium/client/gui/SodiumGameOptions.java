// Stand-in for Sodium's options: the quality settings that the mod changes, with Sodium's defaults.
package net.caffeinemc.mods.sodium.client.gui;

public class SodiumGameOptions {
    public final QualitySettings quality = new QualitySettings();

    public static class QualitySettings {
        public GraphicsQuality weatherQuality = GraphicsQuality.DEFAULT;
        public GraphicsQuality leavesQuality = GraphicsQuality.DEFAULT;
        public boolean enableVignette = true;

        @Override
        public String toString() {
            return "sodium weather " + weatherQuality + ", leaves " + leavesQuality + ", vignette " + enableVignette;
        }
    }

    public enum GraphicsQuality { DEFAULT, FANCY, FAST }
}
