// Stand-in for Minecraft's InventoryPlayer.
package net.minecraft.entity.player;
import java.util.*;
import net.minecraft.item.ItemStack;
public class InventoryPlayer {
	public final List<ItemStack> field_70462_a = slots(36), field_70460_b = slots(4), field_184439_c = slots(1);
	public int currentItem;
	/**
	 * A growable ArrayList that accepts null, where Minecraft's NonNullList is fixed-size and
	 * rejects null.
	 */
	private static List<ItemStack> slots(int size) { return new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }
}
