package com.calnora;

import com.mojang.blaze3d.platform.InputConstants;
import com.calnora.config.ModConfig;
import com.calnora.gui.EspSettingsScreen;
import com.calnora.render.EspRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderEvents;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlayerEspClient implements ClientModInitializer {
	public static final String MOD_ID = "playeresp";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	private static KeyMapping toggleEspKey;
	private static KeyMapping openSettingsKey;

	@Override
	public void onInitializeClient() {
		LOGGER.info("[Player ESP] Mod initialized.");
		ModConfig.load();

		KeyMapping.Category category = KeyMapping.Category.register(Identifier.fromNamespaceAndPath(MOD_ID, "general"));

		toggleEspKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
			"key.playeresp.toggle",
			InputConstants.Type.KEYBOARD,
			ModConfig.toggleKeyCode,
			category
		));

		openSettingsKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
			"key.playeresp.settings",
			InputConstants.Type.KEYBOARD,
			GLFW.GLFW_KEY_K,
			category
		));

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			while (toggleEspKey.consumeClick()) {
				ModConfig.espEnabled = !ModConfig.espEnabled;
				ModConfig.save();
				if (client.player != null) {
					Component message = ModConfig.espEnabled 
						? Component.literal("§a§l[Player ESP] §aENABLED") 
						: Component.literal("§c§l[Player ESP] §cDISABLED");
					client.player.sendSystemMessage(message);
				}
			}

			while (openSettingsKey.consumeClick()) {
				if (client.gui.screen() == null) {
					client.setScreenAndShow(new EspSettingsScreen(null));
				}
			}
		});

		LevelRenderEvents.BEFORE_GIZMOS.register(EspRenderer::render);
	}

	public static void updateToggleKey(int keyCode) {
		if (toggleEspKey != null) {
			toggleEspKey.setKey(InputConstants.Type.KEYBOARD.getOrCreate(keyCode));
			KeyMapping.resetMapping();
		}
	}
}
