// Stand-in for Minecraft's Items.
package net.minecraft.init;
import net.minecraft.item.*;
public class Items {
	/**
	 * Minecraft's Items has no such array.
	 */
	public static final Item[] ALL = {new Item("iron_horse_armor", "horsearmormetal", 1), new ItemSword("diamond_sword", "swordDiamond"), new Item("bow", "bow", 1), new ItemArmor("diamond_helmet", "helmetDiamond", net.minecraft.inventory.EntityEquipmentSlot.HEAD),
		new Item("emerald", "emerald", 64), new Item("stick", "stick", 64)};
}
