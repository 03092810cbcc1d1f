// Stand-in for Minecraft's ItemArmor.
package net.minecraft.item;
import net.minecraft.inventory.EntityEquipmentSlot;
public class ItemArmor extends Item {
	public final EntityEquipmentSlot field_77881_a;
	/**
	 * Takes no armor material, unlike Minecraft's.
	 */
	public ItemArmor(String name, String key, EntityEquipmentSlot slot) { super(name, key, 1); field_77881_a = slot; }
}
