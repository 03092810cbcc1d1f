// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.fml.common.registry;
import java.util.*;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
public class ForgeRegistries {
	/**
	 * Forge's is an IForgeRegistry.
	 */
	public static final Map<ResourceLocation, Item> ITEMS = new HashMap<>();
}
