/*
 * Loads the mod's settings from qualitytools.json in the Fabric config directory into static
 * fields that the rest of the mod reads. The first call with no file copies the bundled default
 * there before parsing it. Both maps are LinkedHashMaps, so they keep file order. Each load clears
 * and refills the same map instances, so references held elsewhere stay valid.
 */
package com.galrator.qualitytools.config;

import com.galrator.qualitytools.QualityToolsMod;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Settings read from config/qualitytools.json. The file is written from the bundled default when
 * it is absent; a file that cannot be read leaves the previous settings in place.
 */
public class QualityConfig {
	public static final Map<String, QualityType> QUALITY_TYPES = new LinkedHashMap<>();
	/**
	 * Each tool matcher maps to the list of materials that may reforge it, in the order the file
	 * lists them.
	 */
	public static final Map<CustomMaterial, List<CustomMaterial>> CUSTOM_REFORGE_MATERIALS = new LinkedHashMap<>();
	public static boolean allowStackableItems = false;
	public static boolean useRepairItem = true;
	public static CustomMaterial universalReforgeMaterial;

	public static void load() {
		Path file = FabricLoader.getInstance().getConfigDir().resolve("qualitytools.json");
		try {
			if (Files.notExists(file)) {
				Files.createDirectories(file.getParent());
				try (InputStream in = QualityConfig.class.getResourceAsStream("/qualitytools_default.json")) {
					Files.copy(in, file);
				}
			}
			// Parsing happens before anything is cleared, so a file that is not valid JSON leaves
			// the earlier values intact.
			JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();

			// From here on, an error in a later entry ends the load with only the entries read
			// before it.
			QUALITY_TYPES.clear();
			CUSTOM_REFORGE_MATERIALS.clear();
			// A missing key gives false, while a missing useRepairItem below gives true.
			allowStackableItems = json.has("allowStackableItems") && json.get("allowStackableItems").getAsBoolean();
			useRepairItem = !json.has("useRepairItem") || json.get("useRepairItem").getAsBoolean();
			// A missing key sets the universal material to null rather than keeping the previous
			// one.
			universalReforgeMaterial = json.has("universalReforgeMaterial") ? CustomMaterial.fromJson(json.get("universalReforgeMaterial")) : null;

			if (json.has("customReforgeMaterials")) {
				for (JsonElement element : json.getAsJsonArray("customReforgeMaterials")) {
					JsonObject entry = element.getAsJsonObject();
					List<CustomMaterial> materials = new ArrayList<>();
					for (JsonElement material : entry.getAsJsonArray("materials")) {
						materials.add(CustomMaterial.fromJson(material));
					}
					// A tool that is listed twice keeps only its last materials list.
					CUSTOM_REFORGE_MATERIALS.put(CustomMaterial.fromJson(entry.get("tool")), materials);
				}
			}
			if (json.has("qualityTypes")) {
				for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject("qualityTypes").entrySet()) {
					QUALITY_TYPES.put(entry.getKey(), QualityType.fromJson(entry.getValue().getAsJsonObject()));
				}
			}
		} catch (Exception e) {
			// The exception is logged and not rethrown, so a bad file never stops the caller.
			QualityToolsMod.LOGGER.error("Could not load config {}", file, e);
		}
	}
}
