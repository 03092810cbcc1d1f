// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
	public final List<class_1735> field_7761 = new ArrayList<>();
	public final int field_7763;
	public class_3913 properties;
	private final class_3917<?> type;
	private class_1799 cursor = class_1799.field_8037;
	protected class_1703(class_3917<?> type, int syncId) {
		this.type = type;
		field_7763 = syncId;
	}
	protected static void method_17359(class_1263 inventory, int size) { if (inventory.method_5439() < size) throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + size); }
	protected class_1735 method_7621(class_1735 slot) {
		field_7761.add(slot);
		return slot;
	}
	protected void method_17360(class_3913 properties) { this.properties = properties; }
	public abstract class_1799 method_7601(class_1657 player, int slot);
	public abstract boolean method_7597(class_1657 player);
	public class_3917<?> method_17358() { return type; }
	public class_1799 method_34255() { return cursor; }
	public void method_34254(class_1799 stack) { cursor = stack; }
	public void method_7606(int id, int value) { properties.method_17391(id, value); }
	/**
	 * Fills slots in one pass, so an earlier empty slot wins over a later matching stack and takes
	 * the whole rest, where Minecraft merges first and then fills empties.
	 */
	protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
		int count = stack.method_7947();
		for (int i = 0; i < end - start && !stack.method_7960(); i++) {
			class_1735 slot = field_7761.get(fromLast ? end - 1 - i : start + i);
			class_1799 target = slot.method_7677();
			if (target.method_7960() && slot.method_7680(stack)) slot.method_53512(stack.method_7971(count));
			else if (class_1799.method_31577(stack, target)) {
				target.method_7933(stack.method_7971(target.method_7914() - target.method_7947()).method_7947());
				slot.method_7668();
			}
		}
		return stack.method_7947() < count;
	}
}
