// Stand-in for Minecraft: a widget with bounds and a label; drawn as its label at its centre.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private Component message;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public void setMessage(Component message) {
		this.message = message;
	}

	public Component getMessage() {
		return message;
	}

	public void draw(GuiGraphicsExtractor extractor, Font font) {
		extractor.centeredText(font, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
	}
}
