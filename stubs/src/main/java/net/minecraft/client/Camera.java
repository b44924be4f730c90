// Stand-in for Minecraft: the camera; nothing of it is read.
package net.minecraft.client;

public class Camera {
}
