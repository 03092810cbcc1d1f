// Stand-in for the Baubles API's IBaublesItemHandler.
package baubles.api.cap;
import java.util.*;
import net.minecraft.item.ItemStack;
/**
 * Keeps seven stacks in a public list, where Baubles declares this type as an interface.
 */
public class IBaublesItemHandler {
	public final List<ItemStack> stacks = new ArrayList<>(Collections.nCopies(7, ItemStack.EMPTY));
	public int getSlots() { return stacks.size(); }
	public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
	public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); }
}
