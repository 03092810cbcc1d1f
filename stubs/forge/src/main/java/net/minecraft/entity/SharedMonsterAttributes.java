// Stand-in for Minecraft's SharedMonsterAttributes.
package net.minecraft.entity;
import net.minecraft.entity.ai.attributes.*;
import net.minecraft.nbt.NBTTagCompound;
public class SharedMonsterAttributes {
	/**
	 * Each attribute carries only its name; Minecraft's ranged attributes also carry a default and
	 * bounds.
	 */
	public static final IAttribute field_111267_a = () -> "generic.maxHealth", field_111266_c = () -> "generic.knockbackResistance",
		field_111263_d = () -> "generic.movementSpeed", field_111264_e = () -> "generic.attackDamage", field_188790_f = () -> "generic.attackSpeed",
		field_188791_g = () -> "generic.armor", field_189429_h = () -> "generic.armorToughness", field_188792_h = () -> "generic.luck";
	public static NBTTagCompound func_111262_a(AttributeModifier modifier) {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a("Name", modifier.func_111166_b());
		nbt.func_74780_a("Amount", modifier.func_111164_d());
		// Stored as a double tag, where Minecraft writes an integer tag.
		nbt.func_74780_a("Operation", modifier.func_111169_c());
		nbt.func_186854_a("UUID", modifier.func_111167_a());
		return nbt;
	}
	public static AttributeModifier func_111259_a(NBTTagCompound nbt) { return new AttributeModifier(nbt.func_186857_a("UUID"), nbt.func_74779_i("Name"), nbt.func_74769_h("Amount"), (int) nbt.func_74769_h("Operation")); }
}
