// Stand-in for Minecraft: frames are drawn at the end of a tick, so the partial tick is 1.
package net.minecraft.client;

public class DeltaTracker {
	public float getGameTimeDeltaPartialTick(boolean runsNormally) {
		return 1f;
	}
}
