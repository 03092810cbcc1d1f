// Stand-in for Minecraft's ICommandSender.
package net.minecraft.command;
import net.minecraft.util.text.ITextComponent;
public interface ICommandSender {
	void func_145747_a(ITextComponent component);
}
