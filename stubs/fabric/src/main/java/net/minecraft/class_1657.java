// Stand-in for Minecraft's PlayerEntity; the player stands at the origin.
package net.minecraft;

import java.util.OptionalInt;

public abstract class class_1657 {
	public class_1703 field_7512;
	private final class_1661 inventory = new class_1661();
	private int syncId;
	public class_1661 method_31548() { return inventory; }
	public class_1799 method_6047() { return inventory.method_5438(inventory.field_7545); }
	public double method_5649(double x, double y, double z) { return x * x + y * y + z * z; }
	/**
	 * Sync ids keep counting here; Minecraft wraps them after 100.
	 */
	public OptionalInt method_17355(class_3908 factory) {
		field_7512 = factory.createMenu(++syncId, inventory, this);
		class_310.method_1551().openScreen(field_7512, factory.method_5476());
		return OptionalInt.of(syncId);
	}
	public void method_7353(class_2561 message, boolean overlay) { System.out.println("[chat] " + message); }
}
