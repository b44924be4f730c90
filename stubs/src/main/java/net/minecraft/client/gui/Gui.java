// Stand-in for Minecraft: the in-game GUI, holding the open screen and the chat.
package net.minecraft.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;

public class Gui {
	private Screen screen;

	public Screen screen() {
		return screen;
	}

	public void setScreen(Screen screen) {
		this.screen = screen;
	}

	public void chat(Component message) {
		System.out.println("[CHAT] " + Main.plain(message.getString()));
	}
}
