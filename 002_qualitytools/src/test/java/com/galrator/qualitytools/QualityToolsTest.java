/*
 * Drives the Forge build through an ExampleHost started with QualityTools and a temporary config
 * directory, reading everything it prints. CONFIG defines five types in order. They cover class,
 * item, armor slot, horse and trinket matching, a blacklist that overrides a whitelist, a
 * normal-only type, and a final catch-all type weighted heavily toward normal. The helpers write
 * the config, run host lines, and build stacks that already have a generated tag.
 */
package com.galrator.qualitytools;

import static com.galrator.qualitytools.QualityToolsHelper.*;
import static org.junit.jupiter.api.Assertions.*;

import com.galrator.qualitytools.config.ConfigLoader;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.*;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.ExampleHost;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class QualityToolsTest {
	/**
	 * Order matters: type b whitelists class Item, so it takes anything the earlier types missed,
	 * such as the bow that w blacklists.
	 */
	static final String CONFIG = """
		{"qualityTypes":{"w":{"slot":"mainhand","whitelist":[{"class":"ItemSword"},{"item":"bow"}],"blacklist":[{"item":"bow"}],"qualities":[{"name":"quality.rare.name","color":"blue",
		 "attributes":[{"name":"generic.attackDamage","amount":1},{"name":"generic.attackSpeed","amount":-0.1,"operation":1}]}]},
		 "a":{"slot":["head","horse"],"whitelist":[{"slot":"head"},{"slot":"horse"}],"qualities":[{"name":"s","attributes":[{"name":"generic.armor","amount":2}]}]},
		 "t":{"slot":"baubles_trinket","whitelist":[{"slot":"baubles_trinket"}],"qualities":[{"name":"l","attributes":[{"name":"generic.luck","amount":1}]}]},
		 "n":{"whitelist":[{"item":"emerald"}],"qualities":[{"name":"normal"}]},"b":{"whitelist":[{"class":"Item"}],"qualities":[{"name":"normal","weight":1000},{"name":"b"}]}}}""";
	@TempDir Path dir;
	ExampleHost host;
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	void write(String config) throws IOException { Files.writeString(dir.resolve("qualitytools.json"), config); }
	String start(String config) throws Exception {
		if (config != null) write(config);
		// Passing null writes no file, so the host starts from the bundled default.
		host = new ExampleHost(QualityTools.class.getName(), dir.toFile(), new PrintStream(out, true));
		return out.toString();
	}
	String run(String... lines) {
		out.reset();
		for (String line : lines) host.run(line);
		return out.toString();
	}
	static ItemStack stack(String item, boolean excludeNormal) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.get(new ResourceLocation(item)));
		generateQualityTag(stack, excludeNormal);
		return stack;
	}
	/**
	 * Generates with normal excluded and reads the stored name.
	 */
	static String name(String item) { return getQualityTag(stack(item, true)).func_74779_i("Name"); }
	@Test
	void jobs1And6_loadAndLogin() throws Exception {
		// The default config yields the universal emerald under "any" and the bow's stick
		// material.
		assertTrue(start(null).endsWith("{\"any\":[\"minecraft:emerald\"],\"minecraft:bow\":[\"minecraft:stick\"]}}\n"));
		Object before = ConfigLoader.reforgingMaterials;
		// Login replaces the map with a new instance that has equal contents, as the client
		// message does.
		assertTrue(run("login").startsWith("[client]") && before != ConfigLoader.reforgingMaterials && before.equals(ConfigLoader.reforgingMaterials));
	}
	@Test
	void jobs2And7_problemsRecordedAndTold() throws Exception {
		start("{");
		assertTrue(ConfigLoader.problems.toString().startsWith("[Could not read"));
		write("""
			{"customReforgeMaterials":[{"tool":"some","materials":["any"]}],
			 "qualityTypes":{"t":{"whitelist":[{"item":"gem"}],"qualities":[{"name":"q","attributes":[{"name":"generic.armor","operation":3}]}]}}}""");
		ConfigLoader.reloadConfig();
		// The order follows the loading order: materials are read before types, and attributes are
		// checked before item ids.
		assertEquals(List.of("Unknown reforging material \"some\"", "Unknown attribute generic.armor (operation 3) in q", "Unknown item gem"), ConfigLoader.problems);
		assertTrue(run("tick 13").matches("(?s).*Problems in config.*\\{red} Unknown item gem\n"));
		// The problems are told only once.
		assertEquals("", run("tick 13"));
		assertTrue(run("/qualitytoolsreload").endsWith("gem\n[chat] {red}The Quality Tools config has problems\n"));
		write(CONFIG);
		assertEquals("[chat] Quality Tools config reloaded\n", run("/qualitytoolsreload"));
	}
	@Test
	void jobs2To5_tagsModifiersJoinAndTooltip() throws Exception {
		start(CONFIG);
		run("give diamond_sword", "give diamond_helmet", "give baubles:ring", "give iron_horse_armor", "tick 12");
		// After twelve ticks no stack carries a tag yet.
		assertFalse(run("inv").contains("{"));
		run("tick 1", "hold 1", "wear", "hold 2", "bauble 1", "hold 3", "horse", "hold 0");
		// The speed entry uses operation 1 with amount -0.1, which shows as -10%.
		assertEquals("  Diamond Sword\n  \n  {gray}Quality: {blue}Rare\n  {gray}When in main hand:\n  {blue} +1 Attack Damage\n  {red} -10% Attack Speed\n", run("tooltip"));
		String attributes = run("tick 7", "attr");
		assertTrue(attributes.matches("(?s).*Damage = 2.0.*Speed = 3.6.*armor = 2.0.*luck = 1.0.*"));
		assertTrue(run("attr 1").contains("armor = 2.0"));
		MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(host.player, host.world));
		// Posting the join event again must leave the values unchanged, so modifiers are not added
		// twice.
		assertEquals(attributes, run("tick 7", "attr"));
		// Holding another slot removes the sword's mainhand modifiers, which brings attack damage
		// back to 1.0.
		assertTrue(run("hold 4", "tick 7", "attr").contains("attackDamage = 1.0"));
	}
	@Test
	void typeMatchingWeightedChoiceTagAndSlotRules() throws Exception {
		start(CONFIG);
		// The stick stacks above one and stackable items are not yet allowed, so no tag is
		// written.
		assertFalse(hasQualityTag(stack("stick", false)));
		ConfigLoader.allowStackableItems = true;
		// The helmet and horse armor match type a. The bow is blacklisted in w and falls to b.
		assertEquals("s s b", name("diamond_helmet") + " " + name("iron_horse_armor") + " " + name("bow"));
		for (int i = 0; i < 50; i++) assertEquals("b", name("stick"));
		// The emerald's type has only normal. Excluding normal leaves nothing to pick, so no tag
		// is written. Including it writes an empty compound.
		assertFalse(hasQualityTag(stack("emerald", true)));
		assertEquals("{QualityTools={}}", stack("emerald", false).func_77978_p().toString());
		NBTTagCompound tag = getQualityTag(stack("diamond_sword", true));
		NBTTagList modifiers = tag.func_150295_c("AttributeModifiers", 10);
		assertEquals("quality.rare.name blue [\"mainhand\"] generic.attackSpeed", tag.func_74779_i("Name") + " " + tag.func_74779_i("Color") + " " + tag.func_150295_c("Slots", 8)
			+ " " + modifiers.func_150305_b(1).func_74779_i("AttributeName"));
		// Three distinct values means both modifier UUIDs are nonzero and differ from each other.
		assertEquals(3, Set.of(new UUID(0, 0), modifiers.func_150305_b(0).func_186857_a("UUID"), modifiers.func_150305_b(1).func_186857_a("UUID")).size());
		assertEquals("[[amulet, trinket], [ring, trinket], [belt, trinket], [trinket, head], [trinket, charm]]",
			List.of(0, 1, 3, 4, 6).stream().map(QualityToolsHelper::getBaublesNamesForSlot).toList().toString());
	}
}
