// Stand-in for Minecraft's CommandBase.
package net.minecraft.command;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
public abstract class CommandBase {
	public abstract String func_71517_b();
	public abstract String func_71518_a(ICommandSender sender);
	public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;
	public int func_82362_a() { return 4; }
	/**
	 * Tells only the sender; Minecraft also notifies other operators and the log.
	 */
	public static void func_152373_a(ICommandSender sender, CommandBase command, String key, Object... args) { sender.func_145747_a(new TextComponentTranslation(key, args)); }
}
