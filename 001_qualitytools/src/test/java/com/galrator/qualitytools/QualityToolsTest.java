package com.galrator.qualitytools;

import static org.junit.jupiter.api.Assertions.*;

import com.galrator.qualitytools.block.entity.ReforgingStationBlockEntity;
import com.galrator.qualitytools.config.QualityConfig;
import com.galrator.qualitytools.config.QualityType;
import com.galrator.qualitytools.network.ReforgePayload;
import com.galrator.qualitytools.util.QualityHelper;
import com.google.gson.JsonParser;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.ExampleHost;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class QualityToolsTest {
	@TempDir Path config;
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	ExampleHost host;

	@BeforeEach
	void start() throws Exception {
		FabricLoader.getInstance().configDir = config;
		System.setOut(new PrintStream(out, true));
		host = new ExampleHost();
	}

	String run(String... lines) {
		out.reset();
		for (String line : lines) host.run(line);
		return out.toString();
	}

	static class_1799 stack(String id) {
		return new class_1799(class_7923.field_41178.method_10223(class_2960.method_12829(id)));
	}

	static String quality(class_1799 stack) {
		return QualityHelper.getQuality(stack) == null ? null : QualityHelper.getQuality(stack).qualityId();
	}

	class_1799 slot(int slot) {
		return host.player.method_31548().method_5438(slot);
	}

	ReforgingStationBlockEntity station() {
		run("give qualitytools:reforging_station", "place 0 1 2");
		return (ReforgingStationBlockEntity) host.server.world.method_8321(new class_2338(0, 1, 2));
	}

	void editConfig(String from, String to) throws Exception {
		Path file = config.resolve("qualitytools.json");
		Files.writeString(file, Files.readString(file).replace(from, to));
		QualityConfig.load();
	}

	@Test
	void loadRegistersEverything() {
		assertTrue(class_7923.field_41178.method_10250(class_2960.method_60655("qualitytools", "emerald_amulet")));
		assertSame(QualityToolsMod.QUALITY, class_7923.field_49658.method_10223(class_2960.method_60655("qualitytools", "quality")));
		assertTrue(ServerPlayNetworking.RECEIVERS.containsKey(ReforgePayload.ID));
		assertTrue(run("/qualitytoolsreload").contains("Quality Tools config reloaded"));
	}

	@Test
	void everyTenthTickGivesQuality() {
		run("give minecraft:diamond_sword", "give minecraft:emerald", "tick 9");
		assertNull(quality(slot(0)));
		run("tick");
		assertNotNull(quality(slot(0)));
		assertNull(quality(slot(1)));
	}

	@Test
	void tooltipShowsQualityUnlessNormal() {
		run("give minecraft:diamond_sword", "/qualitytools apply normal");
		assertEquals("| Diamond Sword\n", run("tooltip"));
		run("/qualitytools apply rare");
		assertEquals("| Diamond Sword\n| [gray]Quality: [blue]Rare\n", run("tooltip"));
	}

	@Test
	void commands() throws Exception {
		assertTrue(run("/qualitytools roll").contains("[red]Held item cannot receive quality."));
		run("give minecraft:diamond_sword");
		assertTrue(run("/qualitytools remove").contains("[red]Held item does not have a quality."));
		assertTrue(run("/qualitytools apply nothing").contains("[red]Unknown quality: nothing"));
		run("/qualitytools apply quality.broken.name");
		assertEquals("quality.broken.name", quality(slot(0)));
		run("/qualitytools roll");
		assertNotEquals("normal", quality(slot(0)));
		run("/qualitytools remove");
		assertNull(quality(slot(0)));
		assertEquals(slot(0).method_7909().method_57347().method_57830(class_9334.field_49636, null), slot(0).method_57824(class_9334.field_49636));
		Files.writeString(config.resolve("qualitytools.json"), "{\"qualityTypes\": {\"all\": {\"whitelist\": [{\"item\": \"minecraft:shield\"}], \"qualities\": [{\"name\": \"quality.lucky.name\"}]}}}");
		assertTrue(run("/qualitytools reload", "give minecraft:shield", "tick 10").contains("[green]Quality Tools config reloaded"));
		assertEquals("quality.lucky.name", quality(slot(1)));
		assertThrows(CommandSyntaxException.class, () -> host.server.dispatcher.execute("qualitytools reload", new class_2168(host.server, host.player, 0)));
	}

	@Test
	void stationRerollsWithMaterial() {
		ReforgingStationBlockEntity station = station();
		run("use 0 1 2", "give minecraft:diamond_sword", "give minecraft:emerald 3", "shift 29");
		assertTrue(run("render").contains("Button inactive"));
		assertTrue(run("shift 30", "render").contains("Button active"));
		assertTrue(run("press").contains("Played sound minecraft:block.anvil.use"));
		assertNotEquals("normal", quality(station.method_5438(0)));
		assertEquals(2, station.method_5438(1).method_7947());
	}

	@Test
	void stationKeepsSavesAndDropsItsStacks() {
		ReforgingStationBlockEntity station = station();
		assertTrue(run("hopper top 0 1 2 minecraft:stick").contains("could not"));
		run("hopper top 0 1 2 minecraft:diamond_sword", "hopper side 0 1 2 minecraft:stick");
		QualityHelper.generateQuality(station.method_5438(0), true);
		String tool = station.method_5438(0).toString();
		run("save 0 1 2");
		station.method_5448();
		run("load 0 1 2");
		assertEquals(tool, station.method_5438(0).toString());
		String dropped = run("break 0 1 2");
		assertTrue(dropped.contains("Dropped " + tool) && dropped.contains("Dropped 1 minecraft:stick"));
	}

	@Test
	void rendererDrawsBothItemsOnTop() {
		ReforgingStationBlockEntity station = station();
		station.method_5447(0, stack("minecraft:diamond_sword"));
		station.method_5447(1, stack("minecraft:emerald"));
		String drawn = run("render");
		assertTrue(drawn.contains("Rendered 1 minecraft:diamond_sword at (0.50, 1.01, 0.25)"));
		assertTrue(drawn.contains("Rendered 1 minecraft:emerald at (0.75, 1.01, 0.75)"));
	}

	@Test
	void emeraldBaublesTakeTrinketQualities() {
		class_1799 ring = stack("qualitytools:emerald_ring");
		assertEquals(1, ring.method_7914());
		QualityHelper.generateQuality(ring, true);
		assertTrue(List.of("quality.lucky.name", "quality.swift.name").contains(quality(ring)));
	}

	@Test
	void typeMatchingAndWeightedChoice() {
		QualityType type = QualityType.fromJson(JsonParser.parseString("{\"whitelist\": [{\"item\": \"minecraft:stick\"}, {\"tag\": \"c:diamonds\"}, {\"slot\": \"head\"}, {\"class\": \"ItemTool\"}], \"blacklist\": [{\"item\": \"minecraft:iron_pickaxe\"}], \"qualities\": [{\"name\": \"normal\", \"weight\": 1000}, {\"name\": \"rare\"}]}").getAsJsonObject());
		for (String id : List.of("stick", "diamond", "diamond_helmet", "diamond_sword")) assertTrue(type.itemMatches(stack(id)), id);
		for (String id : List.of("iron_pickaxe", "emerald", "bow")) assertFalse(type.itemMatches(stack(id)), id);
		assertEquals("rare", type.chooseQuality(true).name);
		type.qualities.remove(1);
		assertNull(type.chooseQuality(true));
	}

	@Test
	void normalQualityKeepsOtherModifiers() {
		class_1799 sword = stack("minecraft:diamond_sword");
		class_9285.class_9286 builder = class_9285.method_57480().method_57487(class_5134.field_23726, new class_1322(class_2960.method_60655("other", "luck"), 1, class_1322.class_1323.field_6328), class_9274.field_49216);
		sword.method_57379(class_9334.field_49636, builder.method_57486());
		QualityHelper.applyQuality(sword, QualityConfig.QUALITY_TYPES.get("weapons"), QualityConfig.QUALITY_TYPES.get("weapons").qualities.get(1));
		assertEquals(4, sword.method_57824(class_9334.field_49636).comp_2393().size());
		QualityHelper.applyNormalQuality(sword);
		assertEquals(List.of("minecraft:base_attack_damage", "minecraft:base_attack_speed", "other:luck"), sword.method_57824(class_9334.field_49636).comp_2393().stream().map(e -> e.comp_2396().comp_2447().toString()).toList());
	}

	@Test
	void slotChoice() {
		assertEquals(class_9274.field_49216, QualityHelper.determineSlot(List.of()));
		assertEquals(class_9274.field_49220, QualityHelper.determineSlot(List.of("head", "feet")));
		assertEquals(class_9274.field_49219, QualityHelper.determineSlot(List.of("offhand", "mainhand")));
		assertEquals(class_9274.field_50127, QualityHelper.determineSlot(List.of("horse")));
	}

	@Test
	void reforgeMaterials() throws Exception {
		assertTrue(QualityHelper.canReforgeWith(stack("shield"), stack("emerald")));
		assertTrue(QualityHelper.canReforgeWith(stack("bow"), stack("stick")));
		assertFalse(QualityHelper.canReforgeWith(stack("diamond_sword"), stack("stick")));
		assertTrue(QualityHelper.canReforgeWith(stack("diamond_sword"), stack("diamond")));
		editConfig("\"useRepairItem\": true", "\"useRepairItem\": false");
		assertFalse(QualityHelper.canReforgeWith(stack("diamond_sword"), stack("diamond")));
	}

	@Test
	void remainderIsPutBackMergedOrDropped() throws Exception {
		editConfig("minecraft:emerald", "minecraft:water_bucket");
		ReforgingStationBlockEntity station = station();
		station.method_5447(0, stack("diamond_sword"));
		station.method_5447(1, stack("water_bucket"));
		station.reforgeTool();
		assertEquals("1 minecraft:bucket", station.method_5438(1).toString());
		station.method_5447(1, new class_1799(class_1802.field_8705, 2));
		out.reset();
		station.reforgeTool();
		assertTrue(out.toString().contains("Dropped 1 minecraft:bucket at 0.5 2.1 2.5"));
		class_1792 selfRemainder = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("test", "self_remainder"), new class_1792(new class_1792.class_1793()) {
			@Override
			public class_1792 method_7858() { return this; }
		});
		QualityConfig.universalReforgeMaterial.itemId = class_2960.method_60655("test", "self_remainder");
		station.method_5447(1, new class_1799(selfRemainder, 3));
		station.reforgeTool();
		assertEquals(3, station.method_5438(1).method_7947());
	}
}
