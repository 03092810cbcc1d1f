// Stand-in for Minecraft's TextComponentTranslation.
package net.minecraft.util.text;
import net.minecraft.util.text.translation.I18n;
public record TextComponentTranslation(String key, Object... args) implements ITextComponent {
	public String getFormattedText() { return I18n.func_74837_a(key, args); }
}
