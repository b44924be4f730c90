package com.calnora;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

public final class GameClient {
	public static String run(Path gameDir, String... commands) throws Exception {
		String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
		Process game = new ProcessBuilder(java, "-Duser.language=en", "-Duser.country=US", "-cp", System.getProperty("java.class.path"),
			"net.minecraft.client.main.Main", gameDir.toString()).redirectErrorStream(true).start();
		try (Writer in = new OutputStreamWriter(game.getOutputStream(), StandardCharsets.UTF_8)) {
			for (String command : commands) in.write(command + "\n");
		}
		String out = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(0, game.waitFor(), out);
		return out;
	}

	public static void writeConfig(Path gameDir, String properties) throws IOException {
		Files.createDirectories(gameDir.resolve("config"));
		Files.writeString(gameDir.resolve("config/playeresp.properties"), properties);
	}

	public static Properties config(Path gameDir) throws IOException {
		Properties props = new Properties();
		try (Reader reader = Files.newBufferedReader(gameDir.resolve("config/playeresp.properties"))) {
			props.load(reader);
		}
		return props;
	}

	public static void assertShows(String out, String... texts) {
		for (String text : texts) assertTrue(out.contains(text), text + " not in:\n" + out);
	}

	public static List<String> lines(String out, String prefix) {
		return out.lines().filter(line -> line.startsWith(prefix)).toList();
	}
}
