// Stand-in for Minecraft's TextComponentString.
package net.minecraft.util.text;
public record TextComponentString(String getFormattedText) implements ITextComponent {}
