// Stand-in for Fabric API: registers a key mapping; the mapping binds itself to its key.
package net.fabricmc.fabric.api.client.keymapping.v1;

import net.minecraft.client.KeyMapping;

public final class KeyMappingHelper {
	public static KeyMapping registerKeyMapping(KeyMapping mapping) {
		return mapping;
	}
}
