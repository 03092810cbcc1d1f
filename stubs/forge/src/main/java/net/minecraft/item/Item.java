// Stand-in for Minecraft's Item.
package net.minecraft.item;
import net.minecraft.entity.passive.HorseArmorType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
public class Item {
	private final ResourceLocation name;
	final String key;
	final int maxStackSize;
	/**
	 * Registers itself on construction; Minecraft items are registered separately.
	 */
	public Item(String name, String key, int maxStackSize) { this.name = new ResourceLocation(name); this.key = key; this.maxStackSize = maxStackSize; ForgeRegistries.ITEMS.put(this.name, this); }
	public ResourceLocation getRegistryName() { return name; }
	public HorseArmorType getHorseArmorType(ItemStack stack) { return key.startsWith("horsearmor") ? HorseArmorType.IRON : HorseArmorType.NONE; }
}
