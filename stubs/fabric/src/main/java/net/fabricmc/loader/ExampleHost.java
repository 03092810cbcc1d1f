// Stand-in for the game in part 001: loads the mods, starts a server with one operator player and runs typed commands and actions.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class ExampleHost {
	private static boolean loaded;
	public final class_3222 player = new class_3222();
	public final MinecraftServer server;
	private final class_310 client = class_310.method_1551();
	private class_2487 saved;
	public ExampleHost() throws Exception {
		if (!loaded) loadMods();
		loaded = true;
		client.world = new class_1937(true, null);
		client.player = player;
		client.screen = null;
		server = client.server = new MinecraftServer(client.world);
		server.method_3760().method_14571().add(player);
		server.start();
	}
	public static void main(String[] args) throws Exception {
		ExampleHost host = new ExampleHost();
		System.out.println("Server started with one operator player; type /commands or actions");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) host.run(line);
	}
	/**
	 * Runs each mod's main then client entrypoints in turn, whereas Fabric Loader runs every mod's
	 * main entrypoints before any client ones.
	 */
	private static void loadMods() throws Exception {
		Class.forName("net.minecraft.class_1802");
		class_2561.loadLanguage("minecraft");
		for (URL url : Collections.list(ExampleHost.class.getClassLoader().getResources("fabric.mod.json"))) {
			JsonObject mod = JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject();
			class_2561.loadLanguage(mod.get("id").getAsString());
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
			for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
		for (class_2378<?> registry : List.of(class_7923.field_49658, class_7923.field_41175, class_7923.field_41181, class_7923.field_41178, class_7923.field_41187)) System.out.println("Registered " + registry.entries.keySet());
		for (class_1761 group : class_7923.field_44687.entries.values()) group.entries().accept(null, item -> System.out.println("Creative tab " + group.name() + ": " + class_7923.field_41178.method_10221(item)));
		System.out.println("Payload receivers " + ServerPlayNetworking.RECEIVERS.keySet());
	}
	public void run(String line) {
		try {
			if (line.startsWith("/")) server.dispatcher.execute(line.substring(1), new class_2168(server, player, 4));
			else if (!line.isBlank()) act(line.trim().split(" +"));
		} catch (CommandSyntaxException e) {
			player.method_7353(class_2561.method_43470(e.getMessage()).method_27692(class_124.field_1061), false);
		} catch (RuntimeException e) { System.out.println("Error: " + e); }
		server.runTasks();
		syncClient();
	}
	private void act(String[] a) {
		class_1661 inventory = player.method_31548();
		class_1937 world = server.world;
		switch (a[0]) {
			case "give" -> give(new class_1799(item(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1));
			case "tick" -> { for (int i = 0; i < (a.length > 1 ? Integer.parseInt(a[1]) : 1); i++) server.tick(); }
			case "inv" -> {
				for (int i = 0; i < inventory.method_5439(); i++) if (!inventory.method_5438(i).method_7960()) System.out.println("slot " + i + ": " + inventory.method_5438(i));
				if (player.field_7512 != null && !player.field_7512.method_34255().method_7960()) System.out.println("cursor: " + player.field_7512.method_34255());
			}
			case "tooltip" -> {
				class_1799 stack = a.length > 1 ? inventory.method_5438(Integer.parseInt(a[1])) : player.method_6047();
				List<class_2561> lines = new ArrayList<>(List.of(stack.method_7964()));
				ItemTooltipCallback.EVENT.listeners.forEach(callback -> callback.getTooltip(stack, null, null, lines));
				lines.forEach(text -> System.out.println("| " + text));
			}
			case "place" -> {
				class_1747 blockItem = (class_1747) player.method_6047().method_7909();
				world.method_8652(pos(a, 1), blockItem.method_7711().method_9564(), 3);
				player.method_6047().method_7934(1);
			}
			case "use" -> world.method_8320(pos(a, 1)).onUse(world, pos(a, 1), player);
			case "break" -> world.method_8652(pos(a, 1), class_2246.field_10124.method_9564(), 3);
			case "click" -> click(menu().field_7761.get(Integer.parseInt(a[1])));
			case "shift" -> menu().method_7601(player, Integer.parseInt(a[1]));
			case "press" -> {
				class_4185 button = client.screen.buttons.get(0);
				if (button.field_22763 && button.field_22764) button.method_25306();
				else System.out.println("The button is inactive");
			}
			case "render" -> render(a.length > 2 ? Integer.parseInt(a[1]) : 0, a.length > 2 ? Integer.parseInt(a[2]) : 0);
			case "save" -> System.out.println("Saved " + (saved = world.method_8321(pos(a, 1)).method_38244(null)));
			case "load" -> {
				world.method_8321(pos(a, 1)).read(saved);
				world.method_8413(pos(a, 1), null, null, 3);
			}
			case "hopper" -> hopper(a[1].equals("top") ? class_2350.field_11036 : class_2350.field_11043, (class_1278) world.method_8321(pos(a, 2)), new class_1799(item(a[5])));
			default -> System.out.println("Unknown action " + a[0]);
		}
	}
	private static class_1792 item(String id) { return class_7923.field_41178.method_10223(class_2960.method_12829(id)); }
	private static class_2338 pos(String[] a, int from) { return new class_2338(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2])); }
	private class_1703 menu() { return player.field_7512; }
	/**
	 * Takes the first empty slot of the first 36 without merging into a matching stack, unlike
	 * Minecraft's inventory insert.
	 */
	private void give(class_1799 stack) {
		for (int i = 0; i < 36; i++) {
			if (player.method_31548().method_5438(i).method_7960()) {
				player.method_31548().method_5447(i, stack);
				System.out.println("Gave " + stack + " into slot " + i);
				return;
			}
		}
		System.out.println("Inventory full");
	}
	/**
	 * A merge adds the whole cursor count with no cap at the stack limit, unlike Minecraft's slot
	 * click.
	 */
	private void click(class_1735 slot) {
		class_1799 cursor = menu().method_34255(), held = slot.method_7677();
		if (!cursor.method_7960() && class_1799.method_31577(cursor, held)) {
			held.method_7933(cursor.method_7947());
			slot.method_7668();
			menu().method_34254(class_1799.field_8037);
		} else if (cursor.method_7960() || slot.method_7680(cursor)) {
			slot.method_53512(cursor);
			menu().method_34254(held);
		}
	}
	private void hopper(class_2350 side, class_1278 inventory, class_1799 stack) {
		for (int slot : inventory.method_5494(side)) {
			class_1799 target = inventory.method_5438(slot);
			if (inventory.method_5492(slot, stack, side) && (target.method_7960() || class_1799.method_31577(target, stack) && target.method_7947() < target.method_7914())) {
				inventory.method_5447(slot, target.method_7960() ? stack : target.method_46651(target.method_7947() + 1));
				System.out.println("Hopper put " + stack + " into slot " + slot);
				return;
			}
		}
		System.out.println("Hopper could not put " + stack + " in");
	}
	@SuppressWarnings({"unchecked", "rawtypes"})
	private void render(int mouseX, int mouseY) {
		class_332 context = new class_332();
		if (client.screen != null) {
			client.screen.method_25394(context, mouseX, mouseY, 0);
			client.screen.buttons.forEach(button -> System.out.println("Button " + (button.field_22763 ? "active" : "inactive")));
		}
		client.world.blockEntities.forEach((pos, blockEntity) -> {
			class_5614 factory = class_5616.FACTORIES.get(blockEntity.type);
			if (factory == null) return;
			System.out.println("Block entity at " + pos + ":");
			factory.create(new class_5614.class_5615()).method_3569(blockEntity, 0, new class_4587(), null, 15728880, 0);
		});
	}
	private void syncClient() {
		class_1703 menu = player.field_7512;
		if (menu != null && !menu.method_7597(player)) {
			player.field_7512 = null;
			client.screen = null;
			System.out.println("Menu closed");
		}
		if (menu == null || client.screen == null) return;
		class_1703 shown = client.screen.field_2797;
		for (int i = 0; i < menu.field_7761.size(); i++) {
			class_1735 from = menu.field_7761.get(i), to = shown.field_7761.get(i);
			if (from.field_7871 != to.field_7871) to.method_53512(from.method_7677().method_7972());
		}
		for (int i = 0; i < menu.properties.method_17389(); i++) shown.method_7606(i, menu.properties.method_17390(i));
		client.screen.tick();
	}
}
