// Stand-in for Minecraft: a key press given to a screen.
package net.minecraft.client.input;

public record KeyEvent(int key, int scancode, int modifiers) {
}
