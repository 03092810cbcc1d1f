// Stand-in for Minecraft's NBTBase.
package net.minecraft.nbt;
public interface NBTBase {
	int getId();
}
