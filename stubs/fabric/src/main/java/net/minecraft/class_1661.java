// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

public class class_1661 extends class_1277 {
	public int field_7545;
	public class_1661() { super(41); }
}
