package com.calnora.gui;

import static com.calnora.GameClient.config;
import static com.calnora.GameClient.lines;
import static com.calnora.GameClient.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EspSettingsScreenTest {
	@TempDir
	Path dir;

	@Test
	void modMenuOpensTheSettingsOverItsListAndDoneOrEscReturns() throws Exception {
		String out = run(dir, "modmenu", "click Done", "modmenu", "key 256");
		assertEquals(List.of("screen: Player ESP Configuration", "screen: Mods", "screen: Player ESP Configuration", "screen: Mods"), lines(out, "screen:"));
	}

	@Test
	void switchesFlipRelabelAndSave() throws Exception {
		String out = run(dir, "key K", "click Player ESP", "click Tracers", "click Box Outline", "click Hitbox Fill", "click Player Names", "click See Invisibility", "frame");
		for (String label : List.of("Player ESP", "Tracers", "Box Outline", "Hitbox Fill", "Player Names", "See Invisibility")) {
			assertTrue(out.contains(label + ": Disabled"), label);
		}
		Properties saved = config(dir);
		for (String key : List.of("espEnabled", "tracersEnabled", "boxOutline", "boxFilled", "showNames", "seeInvisible")) {
			assertEquals("false", saved.getProperty(key), key);
		}
	}

	@Test
	void toggleKeyRebindsAndTheNewKeyTogglesAtOnce() throws Exception {
		String out = run(dir, "key K", "click Toggle Key", "frame", "key J", "frame", "click Done", "join", "key H", "key J", "key J");
		assertTrue(out.contains("Toggle Key: [Press Key...]"));
		assertTrue(out.contains("Toggle Key: [J]"));
		assertEquals("74", config(dir).getProperty("toggleKeyCode"));
		assertEquals(List.of("[CHAT] [Player ESP] DISABLED", "[CHAT] [Player ESP] ENABLED"), lines(out, "[CHAT]"));
	}

	@Test
	void escWhileListeningKeepsTheOldKeyAndTheScreen() throws Exception {
		String out = run(dir, "key K", "click Toggle Key", "key 256", "frame", "click Done", "join", "key H");
		assertEquals(List.of("screen: Player ESP Configuration", "screen: none"), lines(out, "screen:"));
		assertTrue(out.contains("Toggle Key: [H]"));
		assertEquals("72", config(dir).getProperty("toggleKeyCode"));
		assertEquals(List.of("[CHAT] [Player ESP] DISABLED"), lines(out, "[CHAT]"));
	}

	@Test
	void opacitySliderSetsTheFillAlphaWithinZeroToOne() throws Exception {
		String out = run(dir, "key K", "slide Hitbox Opacity 0.5", "frame");
		assertTrue(out.contains("Hitbox Opacity: 50%"));
		assertEquals("0.5", config(dir).getProperty("boxAlpha"));
		out = run(dir, "key K", "slide Hitbox Opacity 1.7", "frame");
		assertTrue(out.contains("Hitbox Opacity: 100%"));
		assertEquals("1.0", config(dir).getProperty("boxAlpha"));
	}

	@Test
	void colourPickerAppliesPresetAndChannelThenSaves() throws Exception {
		String out = run(dir, "key K", "click Box Color", "click Red", "frame", "slide Green 1", "click Apply & Save", "frame");
		assertEquals(List.of("screen: Player ESP Configuration", "screen: Box Color Palette", "screen: Player ESP Configuration"), lines(out, "screen:"));
		assertTrue(out.contains("Red: 255") && out.contains("Green: 34") && out.contains("Blue: 34"));
		assertTrue(out.contains("fill 173,26 253,38 FFFF2222"));
		assertTrue(out.contains("Preview: #FF2222"));
		assertTrue(out.contains("Box Color: #FFFF22"));
		assertEquals(String.valueOf(0xFFFF22), config(dir).getProperty("boxColorRgb"));
	}

	@Test
	void cancelOrEscInThePickerChangesNothing() throws Exception {
		String out = run(dir, "key K", "click Name Color", "click Red", "click Cancel", "click Tracer Color", "click Blue", "key 256", "frame");
		assertEquals(5, lines(out, "screen:").size());
		assertTrue(out.contains("Name Color: #FFFFFF") && out.contains("Tracer Color: #FFFFFF"));
		assertEquals(String.valueOf(0xFFFFFF), config(dir).getProperty("nameColorRgb"));
		assertEquals(String.valueOf(0xFFFFFF), config(dir).getProperty("tracerColorRgb"));
	}
}
