// Stand-in for Minecraft: the game client; it loads the mod as Fabric Loader would, then runs one command a line.
package net.minecraft.client.main;

import com.mojang.blaze3d.platform.InputConstants;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.Optional;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec3;

public class Main {
	private static final String USAGE = "commands: join | player NAME X Y Z [invisible] | key K | click TEXT | slide TEXT VALUE | modmenu | frame";

	public static void main(String[] args) throws Exception {
		FabricLoader.getInstance().setGameDir(Path.of(args.length > 0 ? args[0] : "run"));
		for (ClientModInitializer mod : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
			mod.onInitializeClient();
		}
		Minecraft client = Minecraft.getInstance();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.trim().split("\\s+", 2);
			Screen before = client.gui.screen();
			try {
				run(client, words[0], words.length > 1 ? words[1] : "");
			} catch (NumberFormatException | IndexOutOfBoundsException e) {
				System.out.println(USAGE);
			}
			Screen after = client.gui.screen();
			if (after != before) System.out.println("screen: " + (after == null ? "none" : plain(after.getTitle().getString())));
		}
	}

	private static void run(Minecraft client, String command, String rest) throws Exception {
		switch (command) {
			case "join" -> {
				client.level = new ClientLevel();
				client.player = new AbstractClientPlayer("Player", new Vec3(0, 64, 0));
				client.level.players().add(client.player);
			}
			case "player" -> {
				if (client.level == null) {
					System.out.println("join a world first");
					return;
				}
				String[] a = rest.split("\\s+");
				Vec3 pos = new Vec3(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
				AbstractClientPlayer player = client.level.players().stream().filter(p -> p.getScoreboardName().equals(a[0])).findFirst().orElse(null);
				if (player == null) client.level.players().add(player = new AbstractClientPlayer(a[0], pos));
				else player.moveTo(pos);
				player.invisible = a.length > 4 && a[4].equals("invisible");
			}
			case "key" -> {
				int code = rest.length() == 1 && Character.isLetterOrDigit(rest.charAt(0)) ? Character.toUpperCase(rest.charAt(0)) : Integer.parseInt(rest);
				if (client.gui.screen() != null) client.gui.screen().keyPressed(new KeyEvent(code, 0, 0));
				else KeyMapping.click(InputConstants.Type.KEYBOARD.getOrCreate(code));
				client.tick();
			}
			case "click" -> find(client, rest, Button.class).ifPresentOrElse(Button::onPress, () -> System.out.println("no button " + rest));
			case "slide" -> {
				int cut = rest.lastIndexOf(' ');
				double value = Double.parseDouble(rest.substring(cut + 1));
				find(client, rest.substring(0, cut), AbstractSliderButton.class).ifPresentOrElse(s -> s.moveTo(value), () -> System.out.println("no slider " + rest));
			}
			case "modmenu" -> {
				Screen mods = new Screen(Component.literal("Mods")) {};
				client.setScreenAndShow(mods);
				for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
					client.setScreenAndShow(api.getModConfigScreenFactory().create(mods));
				}
			}
			case "frame" -> client.frame();
			default -> System.out.println(USAGE);
		}
	}

	private static <T extends AbstractWidget> Optional<T> find(Minecraft client, String text, Class<T> type) {
		Screen screen = client.gui.screen();
		if (screen == null) return Optional.empty();
		return screen.widgets().stream().filter(type::isInstance).map(type::cast)
			.filter(w -> plain(w.getMessage().getString()).startsWith(text)).findFirst();
	}

	public static String plain(String text) {
		return text.replaceAll("§.", "");
	}
}
