package com.calnora.render;

import static com.calnora.GameClient.lines;
import static com.calnora.GameClient.run;
import static com.calnora.GameClient.writeConfig;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EspRendererTest {
	private static final String[] BOB_AND_EVE = {"join", "player Bob 0 64 5", "player Eve 3 64 0 invisible", "frame"};

	@TempDir
	Path dir;

	private static List<String> gizmos(String out) {
		return out.lines().filter(line -> line.matches("(cuboid|line|text) .*")).toList();
	}

	@Test
	void eachFrameDrawsBoxTracerAndNameForOtherPlayers() throws Exception {
		List<String> drawn = gizmos(run(dir, BOB_AND_EVE));
		assertEquals(List.of(
			"cuboid (-0.32, 64.00, 4.68) (0.32, 65.84, 5.32) stroke FFFFFFFF width 1.5 fill 4CFFFFFF on top",
			"line (0.00, 65.62, 0.40) -> (0.00, 64.92, 5.00) FFFFFFFF width 1.0 on top",
			"text \"Bob [5.0m]\" (0.00, 66.19, 5.00) FFFFFFFF centered scale 1.0 on top"), drawn.subList(0, 3));
		assertEquals(6, drawn.size());
		assertTrue(drawn.get(5).startsWith("text \"Eve [3.0m]\""));
	}

	@Test
	void settingsChooseWhatIsDrawnAndInWhichColours() throws Exception {
		Map<String, List<String>> cases = Map.of(
			"boxOutline=false", List.of(") fill 4CFFFFFF on top", "line", "text"),
			"boxFilled=false", List.of(") stroke FFFFFFFF width 1.5 on top", "line", "text"),
			"boxAlpha=0", List.of(") stroke FFFFFFFF width 1.5 on top", "line", "text"),
			"boxOutline=false\nboxAlpha=0\nshowNames=false", List.of("line"),
			"tracersEnabled=false\nboxColorRgb=16720418\nnameColorRgb=2293538", List.of("stroke FFFF2222 width 1.5 fill 4CFF2222", "FF22FF22"));
		for (Map.Entry<String, List<String>> c : cases.entrySet()) {
			writeConfig(dir, c.getKey());
			List<String> drawn = gizmos(run(dir, "join", "player Bob 0 64 5", "frame"));
			assertEquals(c.getValue().size(), drawn.size(), c.getKey());
			for (int i = 0; i < drawn.size(); i++) assertTrue(drawn.get(i).contains(c.getValue().get(i)), c.getKey() + ": " + drawn.get(i));
		}
	}

	@Test
	void invisiblePlayersOnlyWithSeeInvisibility() throws Exception {
		writeConfig(dir, "seeInvisible=false");
		List<String> drawn = gizmos(run(dir, BOB_AND_EVE));
		assertEquals(3, drawn.size());
		assertTrue(drawn.stream().noneMatch(line -> line.contains("Eve")));
	}

	@Test
	void nothingIsDrawnOutsideAWorldOrWithEspOff() throws Exception {
		String out = run(dir, "frame", "key H", "join", "player Bob 0 64 5", "frame");
		assertTrue(gizmos(out).isEmpty(), out);
	}
}
