// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_1792 {
	public final Set<class_2960> tags = new HashSet<>();
	public class_1792 repairItem;
	final int maxCount;
	private final class_1792 recipeRemainder;
	private final class_9323 components;
	public class_1792(class_1793 settings) {
		maxCount = settings.maxCount;
		recipeRemainder = settings.recipeRemainder;
		components = new class_9323(settings.components);
	}
	public class_1792 method_7858() { return recipeRemainder; }
	public boolean method_7878(class_1799 stack, class_1799 ingredient) { return repairItem != null && ingredient.method_7909() == repairItem; }
	public class_9323 method_57347() { return components; }
	public String method_7876() {
		class_2960 id = class_7923.field_41178.method_10221(this);
		return (this instanceof class_1747 ? "block." : "item.") + id.method_12836() + "." + id.method_12832();
	}
	public static class class_1793 {
		/**
		 * Only attribute modifiers get a default here; Minecraft's settings also default stack
		 * size, rarity, lore, enchantments and repair cost as components.
		 */
		private final Map<class_9331<?>, Object> components = new HashMap<>(Map.of(class_9334.field_49636, class_9285.field_49326));
		private int maxCount = 64;
		private class_1792 recipeRemainder;
		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}
		public class_1793 method_7896(class_1792 recipeRemainder) {
			this.recipeRemainder = recipeRemainder;
			return this;
		}
		public <T> class_1793 method_57348(class_9331<T> type, T value) {
			components.put(type, value);
			return this;
		}
	}
	public interface class_9635 {}
}
