// Stand-in for ModMenu's API: what a mod's "modmenu" entrypoint gives ModMenu.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    default ConfigScreenFactory<?> getModConfigScreenFactory() { return parent -> null; }
}
