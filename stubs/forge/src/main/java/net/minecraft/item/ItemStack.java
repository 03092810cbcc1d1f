// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;
import java.text.DecimalFormat;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null);
	public static final DecimalFormat field_111284_a = new DecimalFormat("#.##");
	private final Item item;
	private NBTTagCompound tag;
	public ItemStack(Item item) { this.item = item; }
	public ItemStack(NBTTagCompound nbt) {
		this(ForgeRegistries.ITEMS.get(new ResourceLocation(nbt.func_74779_i("id"))));
		if (nbt.func_150297_b("tag", 10)) tag = nbt.func_74775_l("tag");
	}
	/**
	 * Empty only for a null item; this stack has no count, where Minecraft also treats air or a
	 * count below one as empty.
	 */
	public boolean func_190926_b() { return item == null; }
	public Item func_77973_b() { return item; }
	public int func_77976_d() { return item.maxStackSize; }
	public boolean func_77942_o() { return tag != null; }
	public NBTTagCompound func_77978_p() { return tag; }
	public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }
	public String func_82833_r() { return I18n.func_74838_a("item." + item.key + ".name"); }
	/**
	 * Writes no Count or Damage, which Minecraft also saves.
	 */
	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		nbt.func_74778_a("id", item.getRegistryName().toString());
		if (tag != null) nbt.func_74782_a("tag", tag);
		return nbt;
	}
}
