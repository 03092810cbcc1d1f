/*
 * Holds one quality type from the config: the slot names its modifiers apply to, the weighted
 * qualities, and the whitelist and blacklist matchers. fromJson lets Gson fill the lists, then
 * cleans the result. It turns "slot" into the slots list, drops attribute entries with unknown
 * names or operations, and checks item ids, recording each problem in ConfigLoader.problems.
 * itemMatches decides whether a stack belongs to the type, and chooseQuality makes a weighted pick
 * among its qualities.
 */
package com.galrator.qualitytools.config;

import com.google.common.collect.Iterables;
import com.google.gson.*;
import com.google.gson.annotations.SerializedName;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.passive.HorseArmorType;
import net.minecraft.item.*;

public class QualityType {

	private static final Random RAND = new Random();
	/**
	 * Attribute entries must name one of these eight attributes, or they are dropped at load time.
	 */
	private static final List<String> ATTRIBUTES = Stream.of(SharedMonsterAttributes.field_111267_a, SharedMonsterAttributes.field_111266_c, SharedMonsterAttributes.field_111263_d,
			SharedMonsterAttributes.field_111264_e, SharedMonsterAttributes.field_188790_f, SharedMonsterAttributes.field_188791_g, SharedMonsterAttributes.field_189429_h,
			SharedMonsterAttributes.field_188792_h).map(IAttribute::func_111108_a).toList();

	public List<String> slots = new ArrayList<>();
	public List<Quality> qualities = new ArrayList<>();
	public List<ItemMatcher> whitelist = new ArrayList<>();
	public List<ItemMatcher> blacklist = new ArrayList<>();

	public static QualityType fromJson(JsonObject json) {
		// Gson keeps the field initializers for missing keys, so an absent list stays empty and a
		// quality without a name is "normal" with weight 1.
		QualityType type = new Gson().fromJson(json, QualityType.class);
		// "slot" may be one string or an array.
		JsonElement slot = json.has("slot") ? json.get("slot") : new JsonArray();
		for(JsonElement element : slot.isJsonArray() ? slot.getAsJsonArray() : List.of(slot)) {
			type.slots.add(element.getAsString());
		}
		for(Quality quality : type.qualities) {
			// The entry is removed only when it is invalid. Recording the problem always returns
			// true, so removal and reporting happen together. For example, generic.armor with
			// operation 3 is reported as "Unknown attribute generic.armor (operation 3) in q".
			quality.attributes.removeIf(entry -> !(ATTRIBUTES.contains(entry.name) && entry.operation >= 0 && entry.operation <= 2)
					&& ConfigLoader.problems.add("Unknown attribute " + entry.name + " (operation " + entry.operation + ") in " + quality.name));
		}
		for(ItemMatcher matcher : Iterables.concat(type.whitelist, type.blacklist)) {
			if(matcher.item != null) {
				// An unknown id becomes null. The matcher then falls back to its slot and class,
				// and with neither set it matches nothing.
				matcher.item = ConfigLoader.checkItem(matcher.item);
			}
		}
		return type;
	}

	// An empty whitelist matches nothing; a blacklist hit overrides a whitelist hit.
	public boolean itemMatches(ItemStack stack) {
		return whitelist.stream().anyMatch(matcher -> matcher.matches(stack)) && blacklist.stream().noneMatch(matcher -> matcher.matches(stack));
	}

	// Weighted pick; null when none is left, e.g. only "normal" while it is excluded.
	public Quality chooseQuality(boolean excludeNormal) {
		// The total weight counts normal as 0 when it is excluded. With normal at 1000 and b at 1,
		// excluding normal gives a total of 1, so the random value is 0. Normal leaves it at 0 and
		// b takes it to -1, so b is picked every time.
		int random = qualities.stream().mapToInt(quality -> quality.weight(excludeNormal)).sum();
		// A total of 0 skips the draw. No weight can then push the value below zero, and null is
		// returned.
		random = random > 0 ? RAND.nextInt(random) : 0;
		for(Quality quality : qualities) {
			random -= quality.weight(excludeNormal);
			if(random < 0) {
				return quality;
			}
		}
		return null;
	}

	public static class Quality {

		public String name = "normal";
		public String color = "white";
		public int weight = 1;
		public List<AttributeEntry> attributes = new ArrayList<>();

		public boolean isNormal() {
			// The check ignores case.
			return name.equalsIgnoreCase("normal");
		}

		private int weight(boolean excludeNormal) {
			return excludeNormal && isNormal() ? 0 : weight;
		}

	}

	public static class AttributeEntry {

		public String name;
		public double amount;
		/**
		 * This is 0 when the key is absent. Values from 0 to 2 are kept at load.
		 */
		public int operation;

	}

	// An item id decides alone; else a slot, else the simple name of the class or a superclass.
	public static class ItemMatcher {

		public String item;
		public String slot;
		@SerializedName("class")
		public String className;

		public boolean matches(ItemStack stack) {
			Item item = stack.func_77973_b();
			// The id includes the namespace, for example "minecraft:bow", matching the form
			// checkItem stores.
			String id = item.getRegistryName().toString();
			if(this.item != null) {
				return this.item.equals(id);
			}
			// Trinkets are found by words in the registry path.
			boolean matches = item instanceof ItemArmor && ((ItemArmor) item).field_77881_a.func_188450_d().equals(slot)
					|| "horse".equals(slot) && item.getHorseArmorType(stack) != HorseArmorType.NONE
					|| "baubles_trinket".equals(slot) && id.matches(".*:.*(ring|amulet|trinket).*");
			// The walk runs from the item's class up through its superclasses by simple name,
			// ignoring the package, so "Item" matches every item. A null class name never matches.
			for(Class<?> type = item.getClass(); !matches && type != null; type = type.getSuperclass()) {
				matches = type.getSimpleName().equals(className);
			}
			return matches;
		}

	}

}
