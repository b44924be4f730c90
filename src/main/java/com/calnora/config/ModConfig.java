package com.calnora.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.Properties;
import java.util.function.Function;

import com.calnora.PlayerEspClient;

import net.fabricmc.loader.api.FabricLoader;

import org.lwjgl.glfw.GLFW;

public class ModConfig {
	public static boolean espEnabled = true;
	public static boolean tracersEnabled = true;
	public static boolean boxOutline = true;
	public static boolean boxFilled = true;
	public static boolean showNames = true;
	public static boolean seeInvisible = true;

	public static float boxAlpha = 0.3f;
	
	public static int boxColorRgb = 0xFFFFFF;
	public static int nameColorRgb = 0xFFFFFF;
	public static int tracerColorRgb = 0xFFFFFF;

	public static int toggleKeyCode = GLFW.GLFW_KEY_H;

	public static void load() {
		try {
			Path configDir = FabricLoader.getInstance().getConfigDir();
			File configFile = configDir.resolve("playeresp.properties").toFile();

			if (!configFile.exists()) {
				save();
				return;
			}

			Properties props = new Properties();
			try (FileInputStream in = new FileInputStream(configFile)) {
				props.load(in);
			}

			espEnabled = Boolean.parseBoolean(props.getProperty("espEnabled", "true"));
			tracersEnabled = Boolean.parseBoolean(props.getProperty("tracersEnabled", "true"));
			boxOutline = Boolean.parseBoolean(props.getProperty("boxOutline", "true"));
			boxFilled = Boolean.parseBoolean(props.getProperty("boxFilled", "true"));
			showNames = Boolean.parseBoolean(props.getProperty("showNames", "true"));
			seeInvisible = Boolean.parseBoolean(props.getProperty("seeInvisible", "true"));
			boxAlpha = parse(props, "boxAlpha", "0.30", Float::parseFloat);
			boxColorRgb = parse(props, "boxColorRgb", String.valueOf(0xFFFFFF), Integer::parseInt);
			nameColorRgb = parse(props, "nameColorRgb", String.valueOf(0xFFFFFF), Integer::parseInt);
			tracerColorRgb = parse(props, "tracerColorRgb", String.valueOf(0xFFFFFF), Integer::parseInt);
			toggleKeyCode = parse(props, "toggleKeyCode", String.valueOf(GLFW.GLFW_KEY_H), Integer::parseInt);
		} catch (Exception e) {
			// Keep default values if load fails
		}
	}

	private static <T> T parse(Properties props, String key, String def, Function<String, T> parser) {
		try {
			return parser.apply(props.getProperty(key, def));
		} catch (NumberFormatException e) {
			PlayerEspClient.LOGGER.warn("Unreadable {} in playeresp.properties, using {}", key, def);
			return parser.apply(def);
		}
	}

	public static void save() {
		try {
			Path configDir = FabricLoader.getInstance().getConfigDir();
			File configFile = configDir.resolve("playeresp.properties").toFile();

			Properties props = new Properties();
			props.setProperty("espEnabled", String.valueOf(espEnabled));
			props.setProperty("tracersEnabled", String.valueOf(tracersEnabled));
			props.setProperty("boxOutline", String.valueOf(boxOutline));
			props.setProperty("boxFilled", String.valueOf(boxFilled));
			props.setProperty("showNames", String.valueOf(showNames));
			props.setProperty("seeInvisible", String.valueOf(seeInvisible));
			props.setProperty("boxAlpha", String.valueOf(boxAlpha));
			props.setProperty("boxColorRgb", String.valueOf(boxColorRgb));
			props.setProperty("nameColorRgb", String.valueOf(nameColorRgb));
			props.setProperty("tracerColorRgb", String.valueOf(tracerColorRgb));
			props.setProperty("toggleKeyCode", String.valueOf(toggleKeyCode));

			try (FileOutputStream out = new FileOutputStream(configFile)) {
				props.store(out, null);
			}
		} catch (Exception e) {
			// Ignore save errors
		}
	}
}
