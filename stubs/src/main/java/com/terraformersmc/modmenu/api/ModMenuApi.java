// Stand-in for Mod Menu: a mod's entry in Mod Menu's list.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
	ConfigScreenFactory<?> getModConfigScreenFactory();
}
