// Stand-in for Minecraft's NBTTagCompound and number tags.
package net.minecraft.nbt;
import java.util.*;
public class NBTTagCompound implements NBTBase {
	private final Map<String, NBTBase> tags = new LinkedHashMap<>();
	public int getId() { return 10; }
	public void func_74782_a(String key, NBTBase tag) { tags.put(key, tag); }
	public void func_74778_a(String key, String value) { tags.put(key, new NBTTagString(value)); }
	public void func_74780_a(String key, double value) { tags.put(key, new Num(6, value)); }
	public void func_186854_a(String key, UUID id) { tags.put(key + "Most", new Num(4, id.getMostSignificantBits())); tags.put(key + "Least", new Num(4, id.getLeastSignificantBits())); }
	/**
	 * No wildcard here: Minecraft's type 99 matches any number tag.
	 */
	public boolean func_150297_b(String key, int type) { return tags.containsKey(key) && tags.get(key).getId() == type; }
	public boolean func_82582_d() { return tags.isEmpty(); }
	public String func_74779_i(String key) { return func_150297_b(key, 8) ? ((NBTTagString) tags.get(key)).data() : ""; }
	public double func_74769_h(String key) { return number(key).doubleValue(); }
	public UUID func_186857_a(String key) { return new UUID(number(key + "Most").longValue(), number(key + "Least").longValue()); }
	public NBTTagCompound func_74775_l(String key) { return func_150297_b(key, 10) ? (NBTTagCompound) tags.get(key) : new NBTTagCompound(); }
	public NBTTagList func_150295_c(String key, int type) { return func_150297_b(key, 9) && ((NBTTagList) tags.get(key)).type == type ? (NBTTagList) tags.get(key) : new NBTTagList(); }
	/**
	 * A missing or non-number key throws here; Minecraft's getters give zero.
	 */
	private Number number(String key) { return ((Num) tags.get(key)).value; }
	@Override public String toString() { return tags.toString(); }
	private record Num(int getId, Number value) implements NBTBase { @Override public String toString() { return value.toString(); } }
}
