// Stand-in for Minecraft's AnimalArmorItem.
package net.minecraft;

public class class_4059 extends class_1792 {
	public class_4059(class_1792.class_1793 settings) { super(settings); }
}
