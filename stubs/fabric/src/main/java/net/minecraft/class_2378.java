// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
	public final Map<class_2960, T> entries = new LinkedHashMap<>();
	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		// Replaces an entry with the same id; Minecraft's registries throw on duplicates.
		registry.entries.put(id, entry);
		return entry;
	}
	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) { return method_10230(registry, key.method_29177(), entry); }
	public class_2960 method_10221(T entry) {
		for (Map.Entry<class_2960, T> e : entries.entrySet()) if (e.getValue() == entry) return e.getKey();
		return null;
	}
	public boolean method_10250(class_2960 id) { return entries.containsKey(id); }
	public T method_10223(class_2960 id) { return entries.get(id); }
	public class_6880<T> method_47983(T entry) { return new class_6880<>(entry); }
}
