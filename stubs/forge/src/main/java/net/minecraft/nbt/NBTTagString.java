// Stand-in for Minecraft's NBTTagString.
package net.minecraft.nbt;
public record NBTTagString(String data) implements NBTBase {
	public int getId() { return 8; }
	/**
	 * No escaping, unlike Minecraft.
	 */
	@Override public String toString() { return '"' + data + '"'; }
}
