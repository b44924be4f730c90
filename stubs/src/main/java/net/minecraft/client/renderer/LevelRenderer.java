// Stand-in for Minecraft: the level renderer; it is not rebuilt, and draws each gizmo of a frame as one printed line.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.gizmos.Gizmos;

public class LevelRenderer {
	private final List<Gizmos.Gizmo> frameGizmos = new ArrayList<>();

	public Gizmos.TemporaryCollection collectPerFrameRenderThreadGizmos() {
		return new Gizmos.TemporaryCollection(frameGizmos);
	}

	public void drawGizmos() {
		frameGizmos.forEach(System.out::println);
		frameGizmos.clear();
	}
}
