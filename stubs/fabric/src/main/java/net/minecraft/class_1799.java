// Stand-in for Minecraft's ItemStack: component changes over the item's defaults.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public final class class_1799 {
	/**
	 * Its item is null; Minecraft's empty stack holds air, so callers get null where Minecraft
	 * gives air.
	 */
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	private final Map<class_9331<?>, Optional<?>> changes = new LinkedHashMap<>();
	private int count;
	public class_1799(class_1792 item) { this(item, 1); }
	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}
	public boolean method_7960() { return item == null || count <= 0; }
	public class_1792 method_7909() { return item; }
	public int method_7947() { return method_7960() ? 0 : count; }
	public void method_7933(int amount) { count += amount; }
	public void method_7934(int amount) { count -= amount; }
	public int method_7914() { return item == null ? 1 : item.maxCount; }
	/**
	 * This method and the one below copy empty stacks too; Minecraft's return the shared empty
	 * stack for any empty input.
	 */
	public class_1799 method_7972() { return method_46651(count); }
	public class_1799 method_46651(int count) {
		class_1799 copy = new class_1799(item, count);
		copy.changes.putAll(changes);
		return copy;
	}
	public class_1799 method_7971(int amount) {
		class_1799 split = method_46651(Math.min(amount, count));
		count -= split.count;
		return split;
	}
	public boolean method_31573(class_6862<class_1792> tag) { return item != null && item.tags.contains(tag.comp_327()); }
	/**
	 * Ignores any custom name; Minecraft's gives the custom name component first when one is set.
	 */
	public class_2561 method_7964() { return class_2561.method_43471(item.method_7876()); }
	@SuppressWarnings("unchecked")
	public <T> T method_57824(class_9331<? extends T> type) {
		Optional<?> change = changes.get(type);
		return (T) (change != null ? change.orElse(null) : item == null ? null : item.method_57347().method_57830(type, null));
	}
	public boolean method_57826(class_9331<?> type) { return method_57824(type) != null; }
	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<? super T> type, T value) {
		Object old = method_57824(type);
		if (Objects.equals(value, item.method_57347().method_57830(type, null))) changes.remove(type);
		else changes.put(type, Optional.ofNullable(value));
		return (T) old;
	}
	public <T> T method_57381(class_9331<? extends T> type) {
		T old = method_57824(type);
		if (item.method_57347().method_57830(type, null) != null) changes.put(type, Optional.empty());
		else changes.remove(type);
		return old;
	}
	public static boolean method_31577(class_1799 left, class_1799 right) { return left.item == right.item && left.changes.equals(right.changes); }
	public Map<String, Object> encode() {
		Map<String, Object> tree = new LinkedHashMap<>(), components = new LinkedHashMap<>();
		tree.put("id", class_7923.field_41178.method_10221(item).toString());
		tree.put("count", count);
		changes.forEach((type, value) -> {
			String id = class_7923.field_49658.method_10221(type).toString();
			if (value.isPresent()) components.put(id, type.encode(value.get()));
			else components.put("!" + id, Map.of());
		});
		if (!components.isEmpty()) tree.put("components", components);
		return tree;
	}
	public static class_1799 decode(Map<?, ?> tree) {
		class_1799 stack = new class_1799(class_7923.field_41178.method_10223(class_2960.method_12829((String) tree.get("id"))), ((Number) tree.get("count")).intValue());
		if (tree.get("components") instanceof Map<?, ?> components) components.forEach((key, value) -> {
			String id = (String) key;
			class_9331<?> type = class_7923.field_49658.method_10223(class_2960.method_12829(id.replace("!", "")));
			stack.changes.put(type, id.startsWith("!") ? Optional.empty() : Optional.of(type.codec.decode(value)));
		});
		return stack;
	}
	@Override
	public String toString() {
		if (method_7960()) return "empty";
		Map<String, Object> tree = encode();
		return tree.get("count") + " " + tree.get("id") + (tree.containsKey("components") ? " " + tree.get("components") : "");
	}
}
