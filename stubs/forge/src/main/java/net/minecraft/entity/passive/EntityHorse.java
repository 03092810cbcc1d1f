// Stand-in for Minecraft's EntityHorse.
package net.minecraft.entity.passive;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
public class EntityHorse extends EntityLivingBase {
	public ItemStack armor = ItemStack.EMPTY;
	public EntityHorse(World world) { super(world); }
	public HorseArmorType func_184783_dl() { return armor.func_190926_b() ? HorseArmorType.NONE : armor.func_77973_b().getHorseArmorType(armor); }
	/**
	 * Writes only the armor item; Minecraft saves the whole entity.
	 */
	public NBTTagCompound func_189511_e(NBTTagCompound nbt) {
		if (!armor.func_190926_b()) nbt.func_74782_a("ArmorItem", armor.func_77955_b(new NBTTagCompound()));
		return nbt;
	}
}
