// Stand-in for ShulkerBoxTooltip's configuration: whether the preview is on.
package com.misterpemodder.shulkerboxtooltip.impl.config;

public class Configuration {
    public final PreviewCategory preview = new PreviewCategory();

    public static class PreviewCategory {
        public boolean enable = true;
    }
}
