// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;
import baubles.api.cap.IBaublesItemHandler;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public final IBaublesItemHandler baubles = new IBaublesItemHandler();
	protected EntityPlayer(World world) { super(world); }
	@Override public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		InventoryPlayer inv = field_71071_by;
		// currentItem is not hotbar-checked; Minecraft gives empty outside slots 0 to 8.
		return switch (slot) { case MAINHAND -> inv.field_70462_a.get(inv.currentItem); case OFFHAND -> inv.field_184439_c.get(0); default -> inv.field_70460_b.get(slot.ordinal() - 2); };
	}
}
