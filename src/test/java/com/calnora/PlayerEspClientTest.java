package com.calnora;

import static com.calnora.GameClient.assertShows;
import static com.calnora.GameClient.config;
import static com.calnora.GameClient.lines;
import static com.calnora.GameClient.run;
import static com.calnora.GameClient.writeConfig;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlayerEspClientTest {
	@TempDir
	Path dir;

	@Test
	void startWritesDefaultSettings() throws Exception {
		assertShows(run(dir), "[Player ESP] Mod initialized.");
		assertEquals("true", config(dir).getProperty("espEnabled"));
		assertEquals("72", config(dir).getProperty("toggleKeyCode"));
	}

	@Test
	void toggleKeyFlipsEspSavesItAndTellsTheChatInAWorld() throws Exception {
		String out = run(dir, "key H", "join", "key H", "key H");
		assertEquals(List.of("[CHAT] [Player ESP] ENABLED", "[CHAT] [Player ESP] DISABLED"), lines(out, "[CHAT]"));
		assertEquals("false", config(dir).getProperty("espEnabled"));
	}

	@Test
	void settingsKeyOpensTheSettingsScreenOnce() throws Exception {
		String out = run(dir, "key K", "key K", "frame");
		assertEquals(List.of("screen: Player ESP Configuration"), lines(out, "screen:"));
		assertEquals(13, lines(out, "centeredText").size());
		assertShows(out, "centeredText 213,14 FFFFFFFF Player ESP Configuration");
	}

	@Test
	void savedSettingsAreLoadedAtStart() throws Exception {
		writeConfig(dir, "tracersEnabled=false\ntoggleKeyCode=74\n");
		String out = run(dir, "join", "key H", "key J", "key J", "player Bob 0 64 5", "frame");
		assertEquals(List.of("[CHAT] [Player ESP] DISABLED", "[CHAT] [Player ESP] ENABLED"), lines(out, "[CHAT]"));
		assertEquals(List.of(), lines(out, "line "));
	}

	@Test
	void unreadableValueKeepsTheValuesAfterIt() throws Exception {
		writeConfig(dir, "espEnabled=false\nboxAlpha=oops\ntoggleKeyCode=74\n");
		String out = run(dir, "join", "key J");
		assertShows(out, "[Player ESP] Mod initialized.", "Unreadable boxAlpha", "[CHAT] [Player ESP] ENABLED");
		assertEquals("74", config(dir).getProperty("toggleKeyCode"));
	}
}
