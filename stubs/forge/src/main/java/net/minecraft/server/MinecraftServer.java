// Stand-in for Minecraft's MinecraftServer; the sender is an operator.
package net.minecraft.server;
import java.util.*;
import net.minecraft.command.*;
import net.minecraft.util.text.*;
public class MinecraftServer {
	private final Map<String, CommandBase> commands = new HashMap<>();
	public void registerCommand(CommandBase command) { commands.put(command.func_71517_b(), command); }
	public void executeCommand(ICommandSender sender, String line) {
		String[] words = line.split(" ");
		// An unknown name gives null and throws; Minecraft replies with a not-found message.
		CommandBase command = commands.get(words[0]);
		try {
			if (command.func_82362_a() > 4) throw new CommandException("commands.generic.permission");
			command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
		} catch (CommandException e) {
			sender.func_145747_a(new TextComponentString(TextFormatting.RED + new TextComponentTranslation(e.getMessage()).getFormattedText()));
		}
	}
}
