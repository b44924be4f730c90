// Stand-in for Fabric API: the level render event run before the frame's gizmos are drawn.
package net.fabricmc.fabric.api.client.rendering.v1.level;

import net.fabricmc.fabric.api.event.Event;

public final class LevelRenderEvents {
	public static final Event<BeforeGizmos> BEFORE_GIZMOS = new Event<>();

	public interface BeforeGizmos {
		void beforeGizmos(LevelRenderContext context);
	}
}
