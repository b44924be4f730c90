// Stand-in for Minecraft: the style of a text gizmo.
package net.minecraft.gizmos;

public final class TextGizmo {
	public record Style(int colour, float scale) {
		public static Style forColorAndCentered(int colour) {
			return new Style(colour, 1f);
		}

		public Style withScale(float scale) {
			return new Style(colour, scale);
		}

		@Override
		public String toString() {
			return String.format("%08X centered scale %.1f", colour, scale);
		}
	}
}
