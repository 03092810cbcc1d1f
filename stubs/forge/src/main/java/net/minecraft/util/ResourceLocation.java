// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.util;
public record ResourceLocation(String id) {
	/**
	 * No lowercasing, unlike Minecraft.
	 */
	public ResourceLocation { id = id.contains(":") ? id : "minecraft:" + id; }
	@Override public String toString() { return id; }
}
