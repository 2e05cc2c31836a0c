package com.brasazo.client;

import com.brasazo.client.ui.MireConfigScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/**
 * ModMenu's entrypoint: the config button in ModMenu's list opens MireConfigScreen.
 */
public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // ModMenu calls create with the screen to return to, so MireConfigScreen needs a
        // constructor that takes that parent.
        return MireConfigScreen::new;
    }
}
