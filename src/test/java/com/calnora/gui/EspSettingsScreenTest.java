package com.calnora.gui;

import static com.calnora.GameClient.assertShows;
import static com.calnora.GameClient.config;
import static com.calnora.GameClient.lines;
import static com.calnora.GameClient.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EspSettingsScreenTest {
	private static final String SETTINGS = "screen: Player ESP Configuration";

	@TempDir
	Path dir;

	@Test
	void modMenuOpensTheSettingsOverItsListAndDoneOrEscReturns() throws Exception {
		String out = run(dir, "modmenu", "click Done", "modmenu", "key 256");
		assertEquals(List.of(SETTINGS, "screen: Mods", SETTINGS, "screen: Mods"), lines(out, "screen:"));
	}

	@Test
	void switchesFlipRelabelAndSave() throws Exception {
		String out = run(dir, "key K", "click Player ESP", "click Tracers", "click Box Outline", "click Hitbox Fill", "click Player Names", "click See Invisibility", "frame");
		assertShows(out, "Player ESP: Disabled", "Tracers: Disabled", "Box Outline: Disabled", "Hitbox Fill: Disabled", "Player Names: Disabled", "See Invisibility: Disabled");
		for (String key : List.of("espEnabled", "tracersEnabled", "boxOutline", "boxFilled", "showNames", "seeInvisible")) {
			assertEquals("false", config(dir).getProperty(key), key);
		}
	}

	@Test
	void toggleKeyRebindsAndTheNewKeyTogglesAtOnce() throws Exception {
		String out = run(dir, "key K", "click Toggle Key", "frame", "key J", "frame", "click Done", "join", "key H", "key J", "key J");
		assertShows(out, "Toggle Key: [Press Key...]", "Toggle Key: [J]");
		assertEquals("74", config(dir).getProperty("toggleKeyCode"));
		assertEquals(List.of("[CHAT] [Player ESP] DISABLED", "[CHAT] [Player ESP] ENABLED"), lines(out, "[CHAT]"));
	}

	@Test
	void escWhileListeningKeepsTheOldKeyAndTheScreen() throws Exception {
		String out = run(dir, "key K", "click Toggle Key", "key 256", "frame", "click Done", "join", "key H");
		assertEquals(List.of(SETTINGS, "screen: none"), lines(out, "screen:"));
		assertShows(out, "Toggle Key: [H]", "[CHAT] [Player ESP] DISABLED");
	}

	@Test
	void opacitySliderSetsTheFillAlpha() throws Exception {
		assertShows(run(dir, "key K", "slide Hitbox Opacity 0.5", "frame"), "Hitbox Opacity: 50%");
		assertEquals("0.5", config(dir).getProperty("boxAlpha"));
	}

	@Test
	void colourPickerAppliesPresetAndChannelThenSaves() throws Exception {
		String out = run(dir, "key K", "click Box Color", "click Red", "frame", "slide Green 1", "click Apply & Save", "frame");
		assertEquals(List.of(SETTINGS, "screen: Box Color Palette", SETTINGS), lines(out, "screen:"));
		assertShows(out, "Red: 255", "Green: 34", "Blue: 34", "fill 173,26 253,38 FFFF2222", "Preview: #FF2222", "Box Color: #FFFF22");
		assertEquals(String.valueOf(0xFFFF22), config(dir).getProperty("boxColorRgb"));
	}

	@Test
	void cancelOrEscInThePickerChangesNothing() throws Exception {
		String out = run(dir, "key K", "click Name Color", "click Red", "click Cancel", "click Tracer Color", "click Blue", "key 256", "frame");
		assertEquals(5, lines(out, "screen:").size());
		assertShows(out, "Name Color: #FFFFFF", "Tracer Color: #FFFFFF");
		assertEquals(String.valueOf(0xFFFFFF), config(dir).getProperty("nameColorRgb"));
		assertEquals(String.valueOf(0xFFFFFF), config(dir).getProperty("tracerColorRgb"));
	}
}
