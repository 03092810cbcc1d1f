// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public abstract class class_2586 {
	public final class_2591<?> type;
	protected class_1937 field_11863;
	protected final class_2338 field_11867;
	private final class_2680 state;
	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
		this.type = type;
		field_11867 = pos;
		this.state = state;
	}
	public class_2680 method_11010() { return state; }
	public class_1937 method_10997() { return field_11863; }
	/**
	 * Does nothing, unlike Minecraft, which marks the chunk for saving and updates comparators.
	 */
	public void method_5431() {}
	protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {}
	protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {}
	public class_2487 method_38244(class_7225.class_7874 registryLookup) {
		class_2487 nbt = new class_2487();
		method_11007(nbt, registryLookup);
		return nbt;
	}
	public void read(class_2487 nbt) { method_11014(nbt, null); }
	public class_2596<class_2602> method_38235() { return null; }
	public class_2487 method_16887(class_7225.class_7874 registryLookup) { return new class_2487(); }
}
