// Stand-in for Minecraft: a key mapping bound to one key, counting the clicks of that key.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class KeyMapping {
	private static final List<KeyMapping> ALL = new ArrayList<>();
	private static final Map<InputConstants.Key, KeyMapping> BY_KEY = new HashMap<>();

	private InputConstants.Key key;
	private int clicks;

	public KeyMapping(String name, InputConstants.Type type, int code, Category category) {
		this.key = type.getOrCreate(code);
		ALL.add(this);
		resetMapping();
	}

	public boolean consumeClick() {
		if (clicks == 0) return false;
		clicks--;
		return true;
	}

	public void setKey(InputConstants.Key key) {
		this.key = key;
	}

	public static void resetMapping() {
		BY_KEY.clear();
		for (KeyMapping mapping : ALL) BY_KEY.put(mapping.key, mapping);
	}

	public static void click(InputConstants.Key key) {
		KeyMapping mapping = BY_KEY.get(key);
		if (mapping != null) mapping.clicks++;
	}

	public record Category(Identifier id) {
		public static Category register(Identifier id) {
			return new Category(id);
		}
	}
}
