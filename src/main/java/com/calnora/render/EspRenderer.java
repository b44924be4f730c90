package com.calnora.render;

import com.calnora.config.ModConfig;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderContext;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.gizmos.GizmoStyle;
import net.minecraft.gizmos.Gizmos;
import net.minecraft.gizmos.TextGizmo;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EspRenderer {

    public static void render(LevelRenderContext context) {
        if (!ModConfig.espEnabled) return;

        Minecraft client = Minecraft.getInstance();
        if (client.level == null || client.player == null) return;

        List<AbstractClientPlayer> players = client.level.players();
        if (players == null || players.isEmpty()) return;

        Camera camera = client.gameRenderer.mainCamera();
        if (camera == null) return;

        float tickDelta = client.getDeltaTracker().getGameTimeDeltaPartialTick(true);

        // box colors — stroke is full alpha, fill uses config alpha
        int boxRgb = ModConfig.boxColorRgb;
        int boxR = (boxRgb >> 16) & 0xFF;
        int boxG = (boxRgb >> 8) & 0xFF;
        int boxB = boxRgb & 0xFF;
        int baseAlpha = (int) (ModConfig.boxAlpha * 255f);
        baseAlpha = Math.max(0, Math.min(255, baseAlpha));
        int strokeColor = (0xFF << 24) | (boxR << 16) | (boxG << 8) | boxB;
        int fillColor = (baseAlpha << 24) | (boxR << 16) | (boxG << 8) | boxB;

        // tracer color
        int trRgb = ModConfig.tracerColorRgb;
        int trR = (trRgb >> 16) & 0xFF;
        int trG = (trRgb >> 8) & 0xFF;
        int trB = trRgb & 0xFF;
        int tracerColor = (0xFF << 24) | (trR << 16) | (trG << 8) | trB;

        // name color
        int nameColor = 0xFF000000 | (ModConfig.nameColorRgb & 0x00FFFFFF);

        // tracers start slightly in front of the local player's eyes
        Vec3 eyePos = client.player.getEyePosition(tickDelta);
        Vec3 lookVec = client.player.getViewVector(tickDelta);
        Vec3 tracerStart = eyePos.add(lookVec.scale(0.4));

        try (Gizmos.TemporaryCollection ignored = context.levelRenderer().collectPerFrameRenderThreadGizmos()) {
            for (AbstractClientPlayer player : players) {
                if (player == client.player) continue; // skip self
                if (player.isInvisible() && !ModConfig.seeInvisible) continue;

                // interpolated position
                Vec3 pos = player.getPosition(tickDelta);
                double x = pos.x;
                double y = pos.y;
                double z = pos.z;

                // bbox slightly inflated beyond the player's hitbox
                float halfW = player.getBbWidth() / 2f + 0.02f;
                float h = player.getBbHeight() + 0.04f;

                AABB bbox = new AABB(
                    x - halfW, y, z - halfW,
                    x + halfW, y + h, z + halfW
                );

                // box rendering
                if (ModConfig.boxOutline || (ModConfig.boxFilled && baseAlpha > 0)) {
                    GizmoStyle style;
                    if (ModConfig.boxOutline && ModConfig.boxFilled && baseAlpha > 0) {
                        style = GizmoStyle.strokeAndFill(strokeColor, 1.5f, fillColor);
                    } else if (ModConfig.boxOutline) {
                        style = GizmoStyle.stroke(strokeColor, 1.5f);
                    } else {
                        style = GizmoStyle.fill(fillColor);
                    }
                    Gizmos.cuboid(bbox, style).setAlwaysOnTop();
                }

                // tracer
                if (ModConfig.tracersEnabled) {
                    Vec3 target = new Vec3(x, y + h * 0.5, z);
                    Gizmos.line(tracerStart, target, tracerColor, 1.0f).setAlwaysOnTop();
                }

                // name + distance
                if (ModConfig.showNames) {
                    String name = player.getScoreboardName();
                    if (name == null || name.isEmpty()) name = player.getPlainTextName();

                    float dist = client.player.distanceTo(player);
                    String label = String.format("%s [%.1fm]", name, dist);

                    Vec3 namePos = new Vec3(x, y + h + 0.35, z);
                    Gizmos.billboardText(label, namePos, TextGizmo.Style.forColorAndCentered(nameColor).withScale(1.0f)).setAlwaysOnTop();
                }
            }
        }
    }
}
