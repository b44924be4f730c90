// Stand-in for Minecraft: a player in the client's world, with the game's hitbox, eye height and view direction.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec3;

public class AbstractClientPlayer {
	private final String name;
	private Vec3 previous;
	private Vec3 position;
	public float yRot;
	public float xRot;
	public boolean invisible;

	public AbstractClientPlayer(String name, Vec3 position) {
		this.name = name;
		this.previous = position;
		this.position = position;
	}

	public void moveTo(Vec3 to) {
		previous = position;
		position = to;
	}

	public Vec3 getPosition(float partialTick) {
		return previous.scale(1 - partialTick).add(position.scale(partialTick));
	}

	public Vec3 getEyePosition(float partialTick) {
		return getPosition(partialTick).add(new Vec3(0, 1.62, 0));
	}

	public Vec3 getViewVector(float partialTick) {
		double yaw = Math.toRadians(yRot);
		double pitch = Math.toRadians(xRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float getBbWidth() {
		return 0.6f;
	}

	public float getBbHeight() {
		return 1.8f;
	}

	public boolean isInvisible() {
		return invisible;
	}

	public String getScoreboardName() {
		return name;
	}

	public String getPlainTextName() {
		return name;
	}

	public float distanceTo(AbstractClientPlayer other) {
		Vec3 d = position.add(other.position.scale(-1));
		return (float) Math.sqrt(d.x * d.x + d.y * d.y + d.z * d.z);
	}

	public void sendSystemMessage(Component message) {
		Minecraft.getInstance().gui.chat(message);
	}
}
