// Stand-in for Minecraft's ItemSword.
package net.minecraft.item;
public class ItemSword extends Item {
	public ItemSword(String name, String key) { super(name, key, 1); }
}
