/*
 * Drives the Fabric build through an ExampleHost by sending text commands and reading what it
 * prints to the redirected standard output. Before each test, the config directory points at a
 * fresh temporary folder and a reforging station is placed at 0 1 2. The station's block entity is
 * kept so tests can read and set its slots directly. editConfig rewrites the config file text and
 * reloads it, so a test can change one setting of the default file.
 */
package com.galrator.qualitytools;

import static org.junit.jupiter.api.Assertions.*;

import com.galrator.qualitytools.block.entity.ReforgingStationBlockEntity;
import com.galrator.qualitytools.config.QualityConfig;
import com.galrator.qualitytools.config.QualityType;
import com.galrator.qualitytools.util.QualityHelper;
import com.google.gson.JsonParser;
import java.io.*;
import java.nio.file.*;
import java.util.List;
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
	ReforgingStationBlockEntity station;

	@BeforeEach
	void start() throws Exception {
		// This is set before the host starts, so QualityConfig.load writes and reads
		// qualitytools.json inside the per-test folder.
		FabricLoader.getInstance().configDir = config;
		// Autoflush makes every printed line visible in the buffer at once.
		System.setOut(new PrintStream(out, true));
		host = new ExampleHost();
		run("give qualitytools:reforging_station", "place 0 1 2");
		station = (ReforgingStationBlockEntity) host.server.world.method_8321(new class_2338(0, 1, 2));
	}

	String run(String... lines) {
		// The reset makes the return value hold only the output of these lines.
		out.reset();
		for (String line : lines) host.run(line);
		return out.toString();
	}

	static class_1799 stack(String id) {
		return new class_1799(class_7923.field_41178.method_10223(class_2960.method_12829(id)));
	}

	static String quality(class_1799 stack) {
		// Gives null when the stack has no quality, and the quality id otherwise.
		return QualityHelper.hasQuality(stack) ? QualityHelper.getQuality(stack).qualityId() : null;
	}

	String hand() {
		return quality(host.player.method_6047());
	}

	void editConfig(String from, String to) throws Exception {
		Path file = config.resolve("qualitytools.json");
		// This is a plain text replace, so the 'from' text must occur in the current file for
		// anything to change.
		Files.writeString(file, Files.readString(file).replace(from, to));
		QualityConfig.load();
	}

	@Test
	void loadRegistersEverything() {
		// Checks the creative tab, the station entity and the reload command in one assertion.
		assertTrue(class_7923.field_44687.method_10250(QualityToolsMod.QUALITY_TOOLS_GROUP_KEY.method_29177()) && station != null && run("/qualitytoolsreload").contains("[green]Quality Tools config reloaded"));
	}

	@Test
	void everyTenthTickGivesQuality() {
		// After nine ticks the sword still has no quality, and the tenth tick gives it one.
		run("give minecraft:diamond_sword", "tick 9");
		assertNull(hand());
		run("tick");
		assertNotNull(hand());
	}

	@Test
	void tooltipShowsQualityUnlessNormal() {
		run("give minecraft:diamond_sword", "/qualitytools apply normal");
		// A normal quality adds no tooltip line, so an exact match is required.
		assertEquals("| Diamond Sword\n", run("tooltip"));
		assertTrue(run("/qualitytools apply rare", "tooltip").endsWith("| Diamond Sword\n| [gray]Quality: [blue]Rare\n"));
	}

	@Test
	void commands() throws Exception {
		assertTrue(run("/qualitytools roll").contains("[red]Held item cannot receive quality."));
		run("give minecraft:diamond_sword");
		assertTrue(run("/qualitytools remove").contains("[red]Held item does not have a quality."));
		assertTrue(run("/qualitytools apply nothing").contains("[red]Unknown quality: nothing"));
		// The apply command takes the quality id exactly as it is stored.
		run("/qualitytools apply quality.broken.name");
		assertEquals("quality.broken.name", hand());
		run("/qualitytools roll");
		assertNotEquals("normal", hand());
		run("/qualitytools remove");
		assertNull(hand());
		assertEquals(6.0, host.player.method_6047().method_57824(class_9334.field_49636).comp_2393().get(0).comp_2396().comp_2449());
		// This minimal type has only a whitelist, and the bow it matches is expected to end up
		// with normal quality. The bow lands in inventory slot 1 because the sword holds slot 0.
		Files.writeString(config.resolve("qualitytools.json"), "{qualityTypes: {all: {whitelist: [{item: 'minecraft:bow'}]}}}");
		run("/qualitytools reload", "give minecraft:bow", "tick 10");
		assertEquals("normal", quality(host.player.method_31548().method_5438(1)));
	}

	@Test
	void stationRerollsWithMaterial() {
		// Per the menu's slot layout, slot 29 is hotbar slot 0 (the sword), which moves into the
		// tool slot. Slot 30 holds the emeralds, which go to the material slot.
		run("use 0 1 2", "give minecraft:diamond_sword", "give minecraft:emerald 3", "shift 29");
		assertTrue(run("render").contains("Button inactive"));
		assertTrue(run("shift 30", "render").contains("Button active"));
		// Reforging consumes one emerald, taking the stack from 3 to 2.
		assertTrue(run("press").contains("Played sound"));
		assertNotEquals("normal", quality(station.method_5438(0)));
		assertEquals(2, station.method_5438(1).method_7947());
		// The sword shifted out fills the player slots from the end, which leaves hotbar slot 0
		// free for the stick. Once it has a quality, the stick is accepted into the tool slot, yet
		// the button stays inactive.
		run("shift 0", "give minecraft:stick", "/qualitytools apply rare", "shift 29");
		assertTrue(run("render").contains("Button inactive"));
	}

	@Test
	void stationKeepsSavesAndDropsItsStacks() {
		// Only the first insert is refused. The later break drops the sword and one stick, so the
		// top face fed slot 0 and the side face fed slot 1.
		assertTrue(run("hopper top 0 1 2 minecraft:stick", "hopper top 0 1 2 minecraft:diamond_sword", "hopper side 0 1 2 minecraft:stick").contains("could not"));
		QualityHelper.generateQuality(station.method_5438(0), true);
		String tool = station.method_5438(0).toString();
		run("save 0 1 2");
		// Clearing between save and load shows the stacks come back from the saved data.
		station.method_5448();
		run("load 0 1 2");
		String dropped = run("break 0 1 2");
		assertTrue(dropped.contains("Dropped " + tool) && dropped.contains("Dropped 1 minecraft:stick"));
	}

	@Test
	void rendererDrawsBothItemsOnTop() {
		run("hopper top 0 1 2 minecraft:diamond_sword", "hopper side 0 1 2 minecraft:emerald");
		String drawn = run("render");
		// Both items are drawn at y 1.01, just above the block's top face, with the tool and the
		// material in different quarters.
		assertTrue(drawn.contains("diamond_sword at (0.50, 1.01, 0.25)") && drawn.contains("emerald at (0.75, 1.01, 0.75)"));
	}

	@Test
	void emeraldBaublesTakeTrinketQualities() {
		class_1799 ring = stack("qualitytools:emerald_ring");
		QualityHelper.generateQuality(ring, true);
		// The ring must stack to one and receive one of the two trinket qualities.
		assertTrue(ring.method_7914() == 1 && List.of("quality.lucky.name", "quality.swift.name").contains(quality(ring)));
	}

	@Test
	void typeMatchingAndWeightedChoice() {
		// Normal weighs 999, but excluding normal leaves rare as the only choice, so the pick is
		// not random.
		QualityType type = QualityType.fromJson(JsonParser.parseString("{whitelist: [{item: stick}, {tag: 'c:diamonds'}, {slot: head}, {class: ItemTool}], blacklist: [{item: iron_pickaxe}], qualities: [{name: normal, weight: 999}, {name: rare}]}").getAsJsonObject());
		for (String id : List.of("stick", "diamond", "diamond_helmet", "diamond_sword")) assertTrue(type.itemMatches(stack(id)), id);
		// The iron pickaxe is blacklisted even if a whitelist entry would match it, and the bow
		// matches no entry.
		for (String id : List.of("iron_pickaxe", "bow")) assertFalse(type.itemMatches(stack(id)), id);
		assertEquals("rare", type.chooseQuality(true).name);
	}

	@Test
	void normalQualityKeepsOtherModifiers() {
		class_1799 sword = stack("diamond_sword");
		sword.method_57379(class_9334.field_49636, class_9285.method_57480().method_57487(class_5134.field_23726, new class_1322(class_2960.method_60655("other", "luck"), 1, class_1322.class_1323.field_6328), class_9274.field_49216).method_57486());
		QualityHelper.generateQuality(sword, true);
		QualityHelper.applyNormalQuality(sword);
		// The exact ids and their order are fixed: after the quality is reset, the other:luck
		// modifier is still there.
		assertEquals("[minecraft:base_attack_damage, other:luck]", sword.method_57824(class_9334.field_49636).comp_2393().stream().map(e -> e.comp_2396().comp_2447()).toList().toString());
	}

	@Test
	void slotChoice() {
		assertEquals(List.of(class_9274.field_49216, class_9274.field_49220, class_9274.field_49219, class_9274.field_50127), List.of(List.<String>of(), List.of("head", "feet"), List.of("offhand", "mainhand"), List.of("horse")).stream().map(QualityHelper::determineSlot).toList());
	}

	@Test
	void reforgeMaterials() throws Exception {
		// The shield works through the universal material and the bow through its custom entry.
		// The sword works with a diamond only while useRepairItem is on.
		assertTrue(QualityHelper.canReforgeWith(stack("shield"), stack("emerald")) && QualityHelper.canReforgeWith(stack("bow"), stack("stick")));
		assertFalse(QualityHelper.canReforgeWith(stack("diamond_sword"), stack("stick")));
		assertTrue(QualityHelper.canReforgeWith(stack("diamond_sword"), stack("diamond")));
		editConfig("\"useRepairItem\": true", "\"useRepairItem\": false");
		assertFalse(QualityHelper.canReforgeWith(stack("diamond_sword"), stack("diamond")));
	}

	@Test
	void remainderIsPutBackMergedOrDropped() throws Exception {
		// This swaps the universal material in the default file for the water bucket.
		editConfig("minecraft:emerald", "minecraft:water_bucket");
		station.method_5447(0, stack("diamond_sword"));
		station.method_5447(1, stack("water_bucket"));
		station.reforgeTool();
		// When the material stack empties, its remainder takes the freed slot.
		assertEquals("1 minecraft:bucket", station.method_5438(1).toString());
		station.method_5447(1, new class_1799(class_1802.field_8705, 2));
		station.reforgeTool();
		// With two items in the slot, one is used, and its remainder cannot return to the
		// still-occupied slot. It drops above the station, at y 2.1 over the block at y 1.
		assertTrue(out.toString().contains("Dropped 1 minecraft:bucket at 0.5 2.1 2.5"));
		// This registers an item whose remainder is itself and makes it the universal material by
		// assigning its id inline.
		class_1792 selfRemainder = class_2378.method_10230(class_7923.field_41178, QualityConfig.universalReforgeMaterial.itemId = class_2960.method_60655("test", "self"), new class_1792(new class_1792.class_1793()) {
			public class_1792 method_7858() { return this; }
		});
		station.method_5447(1, new class_1799(selfRemainder, 3));
		station.reforgeTool();
		// The remainder merges back into the same stack, so the count stays at 3.
		assertEquals(3, station.method_5438(1).method_7947());
	}
}
