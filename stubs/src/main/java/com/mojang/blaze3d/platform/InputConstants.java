// Stand-in for Minecraft: keys by GLFW code, one Key per code.
package com.mojang.blaze3d.platform;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;

public final class InputConstants {
	public enum Type {
		KEYBOARD;

		private final Map<Integer, Key> keys = new HashMap<>();

		public Key getOrCreate(int code) {
			return keys.computeIfAbsent(code, Key::new);
		}
	}

	public static final class Key {
		private final int code;

		private Key(int code) {
			this.code = code;
		}

		public Component getDisplayName() {
			return Component.literal(code >= 32 && code <= 96 ? String.valueOf((char) code) : String.valueOf(code));
		}
	}
}
