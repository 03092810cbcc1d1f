/*
 * Reads qualitytools.json from configDir into static maps and records each problem as text instead
 * of failing. Every reload starts with new maps and an empty problem list. Reforging materials are
 * stored as strings ("any", an item id, or "ore:" plus a name) keyed by the tool's string. The
 * server sends that map to a client, where MessageReforgingMaterials replaces it. notifyProblems
 * tells a player what went wrong.
 */
package com.galrator.qualitytools.config;

import com.galrator.qualitytools.QualityTools;
import com.galrator.qualitytools.network.MessageReforgingMaterials;
import com.google.gson.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import net.minecraft.entity.player.*;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.*;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ConfigLoader {

	/**
	 * This is filled during a reload by readMaterial, checkItem and QualityType.fromJson, and
	 * emptied at the start of the next one.
	 */
	public static final List<String> problems = new ArrayList<>();
	// In file order: the first type that matches a stack wins.
	public static Map<String, QualityType> qualityTypes;
	// Tool matcher to material matchers; the universal material is under "any".
	public static Map<String, List<String>> reforgingMaterials;
	public static boolean allowStackableItems;
	public static File configDir;

	public static void reloadConfig() {
		problems.clear();
		// Fresh instances are used rather than clearing, so a reference taken before a reload
		// keeps the old contents.
		qualityTypes = new LinkedHashMap<>();
		reforgingMaterials = new LinkedHashMap<>();
		File file = new File(configDir, "qualitytools.json");
		try {
			if(!file.exists()) {
				file.getParentFile().mkdirs();
				Files.copy(ConfigLoader.class.getResourceAsStream("/qualitytools_default.json"), file.toPath());
			}
			JsonObject json = new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), "UTF-8")).getAsJsonObject();
			// A missing key gives false.
			allowStackableItems = json.has("allowStackableItems") && json.get("allowStackableItems").getAsBoolean();
			if(json.has("universalReforgeMaterial")) {
				addMaterial("any", json.get("universalReforgeMaterial"));
			}
			if(json.has("customReforgeMaterials")) {
				for(JsonElement element : json.getAsJsonArray("customReforgeMaterials")) {
					// An unknown tool gives null. Its materials are still read, and their problems
					// recorded, but none are stored.
					String tool = readMaterial(element.getAsJsonObject().get("tool"));
					for(JsonElement material : element.getAsJsonObject().getAsJsonArray("materials")) {
						addMaterial(tool, material);
					}
				}
			}
			// A file without qualityTypes throws here and ends in the catch below, with the
			// materials already read kept.
			for(Map.Entry<String, JsonElement> type : json.getAsJsonObject("qualityTypes").entrySet()) {
				qualityTypes.put(type.getKey(), QualityType.fromJson(type.getValue().getAsJsonObject()));
			}
		} catch(Exception e) {
			// Any failure becomes a problem carrying the file path and the exception text.
			problems.add("Could not read " + file.getPath() + ": " + e);
		}
	}

	private static void addMaterial(String tool, JsonElement element) {
		String material = readMaterial(element);
		if(tool != null && material != null) {
			// The same material may appear twice for one tool.
			reforgingMaterials.computeIfAbsent(tool, key -> new ArrayList<>()).add(material);
		}
	}

	// "any", an item id or "ore:" and an ore dictionary name; null when unknown.
	private static String readMaterial(JsonElement element) {
		// The word "any" is accepted in any case, but only as a bare string.
		if(element.isJsonPrimitive() && element.getAsString().equalsIgnoreCase("any")) {
			return "any";
		}
		// A primitive other than "any" is treated as an empty object and falls through to the
		// problem below.
		JsonObject json = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
		if(json.has("item")) {
			// When both keys are present, "item" wins.
			return checkItem(json.get("item").getAsString());
		}
		if(json.has("ore_dict")) {
			// The ore dictionary name is stored without any check.
			return "ore:" + json.get("ore_dict").getAsString();
		}
		problems.add("Unknown reforging material " + element);
		return null;
	}

	static String checkItem(String id) {
		ResourceLocation location = new ResourceLocation(id);
		if(!ForgeRegistries.ITEMS.containsKey(location)) {
			problems.add("Unknown item " + id);
			return null;
		}
		// This returns the normalized form, so "bow" becomes "minecraft:bow".
		return location.toString();
	}

	/**
	 * The header is sent even when the list is empty.
	 */
	public static void notifyProblems(EntityPlayer player) {
		player.func_145747_a(new TextComponentTranslation("info.qualitytools.problems"));
		for(String problem : problems) {
			player.func_145747_a(new TextComponentString(TextFormatting.RED + " " + problem));
		}
	}

	public static void sendReforgingMaterialsToClient(EntityPlayerMP player) {
		QualityTools.network.sendTo(new MessageReforgingMaterials(reforgingMaterials), player);
	}

}
