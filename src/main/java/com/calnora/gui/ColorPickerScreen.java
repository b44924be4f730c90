package com.calnora.gui;

import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ColorPickerScreen extends Screen {
	private final Screen parent;
	private final Consumer<Integer> onSave;
	
	private int red;
	private int green;
	private int blue;

	private ColorSlider redSlider;
	private ColorSlider greenSlider;
	private ColorSlider blueSlider;

	// Preset swatch colors, matched by index with PRESET_NAMES
	private static final int[] PRESET_COLORS = {
		0xFFFFFF, 0xFF2222, 0x22FF22, 0x2288FF,
		0xFFFF22, 0x00FFFF, 0xFF22AA, 0x9922FF,
		0xFF8800, 0x88FF00, 0xFFD700, 0x00BFFF,
		0xFF69B4, 0xFF7F50, 0x00FA9A, 0x8A2BE2
	};

	private static final String[] PRESET_NAMES = {
		"White", "Red", "Green", "Blue",
		"Yellow", "Cyan", "Pink", "Purple",
		"Orange", "Lime", "Gold", "Sky",
		"HotPink", "Coral", "Mint", "Violet"
	};

	public ColorPickerScreen(Screen parent, Component title, int initialRgb, Consumer<Integer> onSave) {
		super(title);
		this.parent = parent;
		this.onSave = onSave;
		this.red = (initialRgb >> 16) & 0xFF;
		this.green = (initialRgb >> 8) & 0xFF;
		this.blue = initialRgb & 0xFF;
	}

	@Override
	protected void init() {
		int centerX = this.width / 2;
		int startY = 42;
		int sliderWidth = 220;
		int sliderHeight = 20;

		// Red, green and blue channel sliders stacked vertically
		this.redSlider = new ColorSlider(centerX - sliderWidth / 2, startY, sliderWidth, sliderHeight, "Red", red, val -> red = val);
		this.greenSlider = new ColorSlider(centerX - sliderWidth / 2, startY + 24, sliderWidth, sliderHeight, "Green", green, val -> green = val);
		this.blueSlider = new ColorSlider(centerX - sliderWidth / 2, startY + 48, sliderWidth, sliderHeight, "Blue", blue, val -> blue = val);

		this.addRenderableWidget(redSlider);
		this.addRenderableWidget(greenSlider);
		this.addRenderableWidget(blueSlider);

		// 16 preset color swatches in a labeled grid
		int swatchStartY = startY + 76;
		int swatchCols = 4;
		int swatchWidth = 52;
		int swatchHeight = 18;
		int swatchGap = 4;
		
		int gridTotalWidth = swatchCols * swatchWidth + (swatchCols - 1) * swatchGap;
		int gridStartX = centerX - gridTotalWidth / 2;

		for (int i = 0; i < PRESET_COLORS.length; i++) {
			final int preset = PRESET_COLORS[i];
			int col = i % swatchCols;
			int row = i / swatchCols;

			int x = gridStartX + col * (swatchWidth + swatchGap);
			int y = swatchStartY + row * (swatchHeight + swatchGap);

			String label = PRESET_NAMES[i];

			this.addRenderableWidget(Button.builder(Component.literal(label), btn -> {
				this.red = (preset >> 16) & 0xFF;
				this.green = (preset >> 8) & 0xFF;
				this.blue = preset & 0xFF;
				
				// Sync the sliders to the preset values
				redSlider.setChannelValue(red);
				greenSlider.setChannelValue(green);
				blueSlider.setChannelValue(blue);
			}).bounds(x, y, swatchWidth, swatchHeight).build());
		}

		// Apply & Save and Cancel buttons
		int buttonY = swatchStartY + 4 * (swatchHeight + swatchGap) + 8;
		
		this.addRenderableWidget(Button.builder(Component.literal("§a§lApply & Save"), btn -> {
			int rgb = ((red & 0xFF) << 16) | ((green & 0xFF) << 8) | (blue & 0xFF);
			onSave.accept(rgb);
			if (this.minecraft != null) {
				this.minecraft.setScreenAndShow(parent);
			}
		}).bounds(centerX - 110, buttonY, 105, 20).build());

		this.addRenderableWidget(Button.builder(Component.literal("§cCancel"), btn -> {
			if (this.minecraft != null) {
				this.minecraft.setScreenAndShow(parent);
			}
		}).bounds(centerX + 5, buttonY, 105, 20).build());
	}

	@Override
	public void onClose() {
		if (this.minecraft != null) {
			this.minecraft.setScreenAndShow(parent);
		}
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor extractor, int mouseX, int mouseY, float delta) {
		super.extractRenderState(extractor, mouseX, mouseY, delta);

		extractor.centeredText(this.font, this.title, this.width / 2, 12, 0xFFFFFFFF);

		// Live preview box of the selected color in ARGB ordering
		int centerX = this.width / 2;
		int previewY = 26;
		int previewWidth = 80;
		int previewHeight = 12;
		int previewX = centerX - previewWidth / 2;

		int colorWithAlpha = 0xFF000000 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF);
		extractor.fill(previewX - 1, previewY - 1, previewX + previewWidth + 1, previewY + previewHeight + 1, 0xFFFFFFFF);
		extractor.fill(previewX, previewY, previewX + previewWidth, previewY + previewHeight, colorWithAlpha);
		
		String hexText = String.format("#%02X%02X%02X", red, green, blue);
		extractor.centeredText(this.font, Component.literal("§7Preview: §f" + hexText), centerX, previewY + 15, 0xFFDDDDDD);
	}

	private static class ColorSlider extends AbstractSliderButton {
		private final String channelName;
		private final Consumer<Integer> onChange;

		public ColorSlider(int x, int y, int width, int height, String channelName, int initialVal, Consumer<Integer> onChange) {
			super(x, y, width, height, Component.literal(channelName + ": " + initialVal), Math.max(0.0, Math.min(1.0, initialVal / 255.0)));
			this.channelName = channelName;
			this.onChange = onChange;
		}

		public void setChannelValue(int intVal) {
			this.value = Math.max(0.0, Math.min(1.0, intVal / 255.0));
			this.updateMessage();
		}

		@Override
		protected void updateMessage() {
			int intVal = (int) Math.round(this.value * 255.0);
			this.setMessage(Component.literal(channelName + ": §e" + intVal));
		}

		@Override
		protected void applyValue() {
			int intVal = (int) Math.round(this.value * 255.0);
			onChange.accept(intVal);
		}
	}
}
