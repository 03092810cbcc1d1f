/*
 * Adds the qualitytoolsreload server command, which reloads the config through ConfigLoader and
 * reports either success or the load problems.
 */
package com.galrator.qualitytools.config;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

public class CommandReload extends CommandBase {
	
	@Override
	public String func_71517_b() {
		return "qualitytoolsreload";
	}

	@Override
	public int func_82362_a() {
		// Level 2 limits the command to operators.
		return 2;
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.qualitytoolsreload.usage";
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		ConfigLoader.reloadConfig();

		if(!ConfigLoader.problems.isEmpty()) {
			
			if(sender instanceof EntityPlayer) {
				ConfigLoader.notifyProblems((EntityPlayer) sender);
			}

			// Any load problem fails the command; a player sender has already seen the details,
			// while other senders get only this error.
			throw new CommandException("commands.qualitytoolsreload.problems");
		}
		
		func_152373_a(sender, this, "commands.qualitytoolsreload.success");
	}

}
