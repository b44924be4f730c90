// Stand-in for Minecraft: gizmos added to the collection open on this thread; the renderer stand-in prints them.
package net.minecraft.gizmos;

import java.util.List;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public final class Gizmos {
	private static final ThreadLocal<List<Gizmo>> OPEN = new ThreadLocal<>();

	public static Gizmo cuboid(AABB box, GizmoStyle style) {
		return add("cuboid " + point(box.minX(), box.minY(), box.minZ()) + " " + point(box.maxX(), box.maxY(), box.maxZ()) + " " + style);
	}

	public static Gizmo line(Vec3 from, Vec3 to, int colour, float width) {
		return add(String.format("line %s -> %s %08X width %.1f", point(from.x, from.y, from.z), point(to.x, to.y, to.z), colour, width));
	}

	public static Gizmo billboardText(String text, Vec3 pos, TextGizmo.Style style) {
		return add("text \"" + text + "\" " + point(pos.x, pos.y, pos.z) + " " + style);
	}

	private static Gizmo add(String description) {
		Gizmo gizmo = new Gizmo(description);
		OPEN.get().add(gizmo);
		return gizmo;
	}

	private static String point(double x, double y, double z) {
		return String.format("(%.2f, %.2f, %.2f)", x, y, z);
	}

	public static final class Gizmo {
		private final String description;
		private boolean onTop;

		private Gizmo(String description) {
			this.description = description;
		}

		public Gizmo setAlwaysOnTop() {
			onTop = true;
			return this;
		}

		@Override
		public String toString() {
			return description + (onTop ? " on top" : "");
		}
	}

	public static final class TemporaryCollection implements AutoCloseable {
		public TemporaryCollection(List<Gizmo> into) {
			OPEN.set(into);
		}

		@Override
		public void close() {
			OPEN.remove();
		}
	}
}
