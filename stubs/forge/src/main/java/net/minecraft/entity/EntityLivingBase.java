// Stand-in for Minecraft's EntityLivingBase and Entity.
package net.minecraft.entity;
import static net.minecraft.entity.SharedMonsterAttributes.*;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
public abstract class EntityLivingBase {
	public final World field_70170_p;
	public int field_70173_aa;
	private final AbstractAttributeMap attributes = new AbstractAttributeMap().register(field_111267_a, 20).register(field_111266_c, 0).register(field_111263_d, 0.1)
		.register(field_111264_e, 1).register(field_188790_f, 4).register(field_188791_g, 0).register(field_189429_h, 0).register(field_188792_h, 0);
	protected EntityLivingBase(World world) { field_70170_p = world; }
	public AbstractAttributeMap func_110140_aT() { return attributes; }
	/**
	 * Always empty here, where Minecraft leaves it abstract for each entity type.
	 */
	public ItemStack func_184582_a(EntityEquipmentSlot slot) { return ItemStack.EMPTY; }
}
