// Stand-in for ShulkerBoxTooltip's main class: its configuration, read from its file.
package com.misterpemodder.shulkerboxtooltip;

import com.misterpemodder.shulkerboxtooltip.impl.config.Configuration;
import com.misterpemodder.shulkerboxtooltip.impl.config.ConfigurationHandler;

public class ShulkerBoxTooltip {
    public static Configuration config = ConfigurationHandler.readFromFile();
}
