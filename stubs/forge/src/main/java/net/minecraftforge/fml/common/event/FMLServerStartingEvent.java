// Stand-in for FML's FMLServerStartingEvent.
package net.minecraftforge.fml.common.event;
import net.minecraft.command.CommandBase;
import net.minecraft.server.MinecraftServer;
/**
 * The accessor is server(), where FML names it getServer().
 */
public record FMLServerStartingEvent(MinecraftServer server) {
	public void registerServerCommand(CommandBase command) { server.registerCommand(command); }
}
