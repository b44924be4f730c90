package com.calnora.gui;

import com.mojang.blaze3d.platform.InputConstants;
import com.calnora.PlayerEspClient;
import com.calnora.config.ModConfig;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;

public class EspSettingsScreen extends Screen {

	private final Screen parent;
	private boolean listeningForKey = false;
	private Button keyButton;

	public EspSettingsScreen(Screen parent) {
		super(Component.literal("§b§lPlayer ESP Configuration"));
		this.parent = parent;
	}

	public EspSettingsScreen() {
		this(null);
	}

	@Override
	protected void init() {
		int centerX = this.width / 2;
		int startY = 36;
		int colWidth = 155;
		int colHeight = 20;
		int rowGap = 24;
		int leftX = centerX - colWidth - 6;
		int rightX = centerX + 6;

		// Row 0: Player ESP Toggle (Left), Toggle Key (Right)
		this.addRenderableWidget(Button.builder(
			Component.literal("Player ESP: " + (ModConfig.espEnabled ? "§aEnabled" : "§cDisabled")),
			btn -> {
				ModConfig.espEnabled = !ModConfig.espEnabled;
				btn.setMessage(Component.literal("Player ESP: " + (ModConfig.espEnabled ? "§aEnabled" : "§cDisabled")));
				ModConfig.save();
			}
		).bounds(leftX, startY, colWidth, colHeight).build());

		String initialKeyName = InputConstants.Type.KEYBOARD.getOrCreate(ModConfig.toggleKeyCode).getDisplayName().getString();
		this.keyButton = this.addRenderableWidget(Button.builder(
			Component.literal("Toggle Key: §e[" + initialKeyName + "]"),
			btn -> {
				listeningForKey = true;
				btn.setMessage(Component.literal("Toggle Key: §c[Press Key...]"));
			}
		).bounds(rightX, startY, colWidth, colHeight).build());

		// Row 1: Tracers Toggle (Left), Box Outline Toggle (Right)
		this.addRenderableWidget(Button.builder(
			Component.literal("Tracers: " + (ModConfig.tracersEnabled ? "§aEnabled" : "§cDisabled")),
			btn -> {
				ModConfig.tracersEnabled = !ModConfig.tracersEnabled;
				btn.setMessage(Component.literal("Tracers: " + (ModConfig.tracersEnabled ? "§aEnabled" : "§cDisabled")));
				ModConfig.save();
			}
		).bounds(leftX, startY + rowGap, colWidth, colHeight).build());

		this.addRenderableWidget(Button.builder(
			Component.literal("Box Outline: " + (ModConfig.boxOutline ? "§aEnabled" : "§cDisabled")),
			btn -> {
				ModConfig.boxOutline = !ModConfig.boxOutline;
				btn.setMessage(Component.literal("Box Outline: " + (ModConfig.boxOutline ? "§aEnabled" : "§cDisabled")));
				ModConfig.save();
			}
		).bounds(rightX, startY + rowGap, colWidth, colHeight).build());

		// Row 2: Box Fill Toggle (Left), Box Color Palette Button (Right)
		this.addRenderableWidget(Button.builder(
			Component.literal("Hitbox Fill: " + (ModConfig.boxFilled ? "§aEnabled" : "§cDisabled")),
			btn -> {
				ModConfig.boxFilled = !ModConfig.boxFilled;
				btn.setMessage(Component.literal("Hitbox Fill: " + (ModConfig.boxFilled ? "§aEnabled" : "§cDisabled")));
				ModConfig.save();
			}
		).bounds(leftX, startY + rowGap * 2, colWidth, colHeight).build());

		this.addRenderableWidget(Button.builder(
			Component.literal("Box Color: §f" + String.format("#%06X", ModConfig.boxColorRgb & 0xFFFFFF)),
			btn -> {
				if (this.minecraft != null) {
					this.minecraft.setScreenAndShow(new ColorPickerScreen(
						this,
						Component.literal("§bBox Color Palette"),
						ModConfig.boxColorRgb,
						rgb -> {
							ModConfig.boxColorRgb = rgb;
							btn.setMessage(Component.literal("Box Color: §f" + String.format("#%06X", ModConfig.boxColorRgb & 0xFFFFFF)));
							ModConfig.save();
						}
					));
				}
			}
		).bounds(rightX, startY + rowGap * 2, colWidth, colHeight).build());

		// Row 3: Opacity Slider (Left), Name Color Palette Button (Right)
		this.addRenderableWidget(new OpacitySlider(leftX, startY + rowGap * 3, colWidth, colHeight));

		this.addRenderableWidget(Button.builder(
			Component.literal("Name Color: §f" + String.format("#%06X", ModConfig.nameColorRgb & 0xFFFFFF)),
			btn -> {
				if (this.minecraft != null) {
					this.minecraft.setScreenAndShow(new ColorPickerScreen(
						this,
						Component.literal("§ePlayer Name Color Palette"),
						ModConfig.nameColorRgb,
						rgb -> {
							ModConfig.nameColorRgb = rgb;
							btn.setMessage(Component.literal("Name Color: §f" + String.format("#%06X", ModConfig.nameColorRgb & 0xFFFFFF)));
							ModConfig.save();
						}
					));
				}
			}
		).bounds(rightX, startY + rowGap * 3, colWidth, colHeight).build());

		// Row 4: Tracer Color Palette Button (Left), Show Names Toggle (Right)
		this.addRenderableWidget(Button.builder(
			Component.literal("Tracer Color: §f" + String.format("#%06X", ModConfig.tracerColorRgb & 0xFFFFFF)),
			btn -> {
				if (this.minecraft != null) {
					this.minecraft.setScreenAndShow(new ColorPickerScreen(
						this,
						Component.literal("§dTracer Color Palette"),
						ModConfig.tracerColorRgb,
						rgb -> {
							ModConfig.tracerColorRgb = rgb;
							btn.setMessage(Component.literal("Tracer Color: §f" + String.format("#%06X", ModConfig.tracerColorRgb & 0xFFFFFF)));
							ModConfig.save();
						}
					));
				}
			}
		).bounds(leftX, startY + rowGap * 4, colWidth, colHeight).build());

		this.addRenderableWidget(Button.builder(
			Component.literal("Player Names: " + (ModConfig.showNames ? "§aEnabled" : "§cDisabled")),
			btn -> {
				ModConfig.showNames = !ModConfig.showNames;
				btn.setMessage(Component.literal("Player Names: " + (ModConfig.showNames ? "§aEnabled" : "§cDisabled")));
				ModConfig.save();
			}
		).bounds(rightX, startY + rowGap * 4, colWidth, colHeight).build());

		// Row 5: See Invisibility Toggle (Left), Done Button (Right)
		this.addRenderableWidget(Button.builder(
			Component.literal("See Invisibility: " + (ModConfig.seeInvisible ? "§aEnabled" : "§cDisabled")),
			btn -> {
				ModConfig.seeInvisible = !ModConfig.seeInvisible;
				btn.setMessage(Component.literal("See Invisibility: " + (ModConfig.seeInvisible ? "§aEnabled" : "§cDisabled")));
				ModConfig.save();
			}
		).bounds(leftX, startY + rowGap * 5, colWidth, colHeight).build());

		this.addRenderableWidget(Button.builder(
			Component.literal("§a§lDone"),
			btn -> {
				ModConfig.save();
				onClose();
			}
		).bounds(rightX, startY + rowGap * 5, colWidth, colHeight).build());
	}

	@Override
	public boolean keyPressed(KeyEvent input) {
		int keyCode = input.key();

		if (listeningForKey) {
			if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
				listeningForKey = false;
				updateKeyButton();
				return true;
			}
			ModConfig.toggleKeyCode = keyCode;
			PlayerEspClient.updateToggleKey(keyCode);
			ModConfig.save();
			listeningForKey = false;
			updateKeyButton();
			return true;
		}

		return super.keyPressed(input);
	}

	private void updateKeyButton() {
		if (keyButton != null) {
			String keyName = InputConstants.Type.KEYBOARD.getOrCreate(ModConfig.toggleKeyCode).getDisplayName().getString();
			keyButton.setMessage(Component.literal("Toggle Key: §e[" + keyName + "]"));
		}
	}

	@Override
	public void onClose() {
		ModConfig.save();
		if (this.minecraft != null) {
			this.minecraft.setScreenAndShow(parent);
		}
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float delta) {
		super.extractRenderState(extractor, mouseX, mouseY, delta);

		extractor.centeredText(this.font, this.title, this.width / 2, 14, 0xFFFFFFFF);
	}

	private static class OpacitySlider extends AbstractSliderButton {
		public OpacitySlider(int x, int y, int width, int height) {
			super(x, y, width, height,
				Component.literal("Hitbox Opacity: §e" + Math.round(ModConfig.boxAlpha * 100) + "%"),
				ModConfig.boxAlpha);
		}

		@Override
		protected void updateMessage() {
			this.setMessage(Component.literal("Hitbox Opacity: §e" + (int) Math.round(this.value * 100) + "%"));
		}

		@Override
		protected void applyValue() {
			ModConfig.boxAlpha = (float) this.value;
			ModConfig.save();
		}
	}
}
