// Stand-in for Minecraft's Inventories.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1262 {
	public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) { return slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0 ? stacks.get(slot).method_7971(amount) : class_1799.field_8037; }
	public static class_1799 method_5428(List<class_1799> stacks, int slot) { return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037; }
	/**
	 * Writes Slot as an int into a plain list and ignores the registry lookup, where Minecraft
	 * writes a byte Slot into an NBT list.
	 */
	public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registryLookup) {
		List<Object> items = new ArrayList<>();
		for (int i = 0; i < stacks.size(); i++) {
			if (stacks.get(i).method_7960()) continue;
			Map<String, Object> item = new LinkedHashMap<>();
			item.put("Slot", i);
			item.putAll(stacks.get(i).encode());
			items.add(item);
		}
		nbt.put("Items", items);
		return nbt;
	}
	/**
	 * The registry lookup is ignored here too.
	 */
	public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registryLookup) {
		for (Object item : (List<?>) nbt.getOrDefault("Items", List.of())) {
			int slot = ((Number) ((Map<?, ?>) item).get("Slot")).intValue();
			if (slot >= 0 && slot < stacks.size()) stacks.set(slot, class_1799.decode((Map<?, ?>) item));
		}
	}
}
