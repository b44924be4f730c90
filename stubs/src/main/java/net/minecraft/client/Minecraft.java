// Stand-in for Minecraft: the game client, running client ticks and frames for the host.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public ClientLevel level;
	public AbstractClientPlayer player;
	public final Gui gui = new Gui();
	public final GameRenderer gameRenderer = new GameRenderer();
	private final DeltaTracker deltaTracker = new DeltaTracker();
	private final LevelRenderer levelRenderer = new LevelRenderer();
	private final Font font = new Font();

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public DeltaTracker getDeltaTracker() {
		return deltaTracker;
	}

	public void setScreenAndShow(Screen screen) {
		gui.setScreen(screen);
		if (screen != null) screen.init(this, font, 427, 240);
	}

	public void tick() {
		ClientTickEvents.END_CLIENT_TICK.invoke(listener -> listener.onEndClientTick(this));
	}

	public void frame() {
		LevelRenderEvents.BEFORE_GIZMOS.invoke(listener -> listener.beforeGizmos(() -> levelRenderer));
		levelRenderer.drawGizmos();
		if (gui.screen() != null) gui.screen().extractRenderState(new GuiGraphicsExtractor(), 0, 0, deltaTracker.getGameTimeDeltaPartialTick(true));
	}
}
