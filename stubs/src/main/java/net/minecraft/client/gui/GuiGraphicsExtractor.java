// Stand-in for Minecraft: GUI drawing; each call prints one line.
package net.minecraft.client.gui;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
	public void centeredText(Font font, Component text, int x, int y, int colour) {
		System.out.printf("centeredText %d,%d %08X %s%n", x, y, colour, Main.plain(text.getString()));
	}

	public void fill(int x1, int y1, int x2, int y2, int colour) {
		System.out.printf("fill %d,%d %d,%d %08X%n", x1, y1, x2, y2, colour);
	}
}
