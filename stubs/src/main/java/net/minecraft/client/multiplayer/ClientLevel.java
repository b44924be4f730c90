// Stand-in for Minecraft: the world the client is in, with its players.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;

public class ClientLevel {
	private final List<AbstractClientPlayer> players = new ArrayList<>();

	public List<AbstractClientPlayer> players() {
		return players;
	}
}
