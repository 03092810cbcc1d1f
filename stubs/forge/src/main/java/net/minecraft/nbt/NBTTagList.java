// Stand-in for Minecraft's NBTTagList.
package net.minecraft.nbt;
import java.util.*;
public class NBTTagList implements NBTBase {
	private final List<NBTBase> tags = new ArrayList<>();
	int type;
	public int getId() { return 9; }
	/**
	 * Mixed types are accepted here; Minecraft drops a mismatched tag.
	 */
	public void func_74742_a(NBTBase tag) { type = tag.getId(); tags.add(tag); }
	public int func_74745_c() { return tags.size(); }
	public String func_150307_f(int i) { return ((NBTTagString) tags.get(i)).data(); }
	public NBTTagCompound func_150305_b(int i) { return (NBTTagCompound) tags.get(i); }
	@Override public String toString() { return tags.toString(); }
}
