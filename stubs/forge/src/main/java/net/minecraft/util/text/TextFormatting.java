// Stand-in for Minecraft's TextFormatting.
package net.minecraft.util.text;
/**
 * Only the sixteen colours; Minecraft's TextFormatting also has styles and RESET.
 */
public enum TextFormatting {
	BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE;
	public static TextFormatting func_96300_b(String name) {
		for (TextFormatting f : values()) if (f.name().equalsIgnoreCase(name)) return f;
		return null;
	}
	@Override public String toString() { return "\u00a7" + Integer.toHexString(ordinal()); }
}
