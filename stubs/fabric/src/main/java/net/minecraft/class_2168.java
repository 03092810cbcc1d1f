// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer server, class_3222 player, int level) {
	public boolean method_9259(int level) { return this.level >= level; }
	public class_3222 method_9207() throws CommandSyntaxException {
		if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
		return player;
	}
	/**
	 * Ignores broadcastToOps, which in Minecraft also tells other operators.
	 */
	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { send(feedback.get()); }
	public void method_9213(class_2561 message) { send(class_2561.method_43473().method_10852(message).method_27692(class_124.field_1061)); }
	private void send(class_2561 message) { player.method_7353(message, false); }
}
