// Stand-in for Minecraft: how a cuboid gizmo is drawn: its outline colour and width, its fill colour.
package net.minecraft.gizmos;

public final class GizmoStyle {
	private final String description;

	private GizmoStyle(String description) {
		this.description = description;
	}

	public static GizmoStyle stroke(int colour, float width) {
		return new GizmoStyle(String.format("stroke %08X width %.1f", colour, width));
	}

	public static GizmoStyle fill(int colour) {
		return new GizmoStyle(String.format("fill %08X", colour));
	}

	public static GizmoStyle strokeAndFill(int stroke, float width, int fill) {
		return new GizmoStyle(stroke(stroke, width) + " " + fill(fill));
	}

	@Override
	public String toString() {
		return description;
	}
}
