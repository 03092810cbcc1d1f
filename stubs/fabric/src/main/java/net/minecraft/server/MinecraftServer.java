// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Queue;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3324;

public class MinecraftServer {
	public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	public final class_1937 world;
	private final class_3324 playerManager = new class_3324(new ArrayList<>());
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private int ticks;
	public MinecraftServer(class_1937 clientWorld) { world = new class_1937(false, clientWorld); }
	public int method_3780() { return ticks; }
	public class_3324 method_3760() { return playerManager; }
	public void execute(Runnable task) { tasks.add(task); }
	public void runTasks() { while (!tasks.isEmpty()) tasks.poll().run(); }
	public void start() {
		// Passes null for the registry access, which Fabric supplies as a real object.
		CommandRegistrationCallback.EVENT.listeners.forEach(callback -> callback.register(dispatcher, null, class_2170.class_5364.field_25419));
		ServerLifecycleEvents.SERVER_STARTING.listeners.forEach(callback -> callback.onServerStarting(this));
	}
	/**
	 * Fires only the end-of-tick event; Minecraft also fires a start event and ticks its worlds.
	 */
	public void tick() {
		ticks++;
		ServerTickEvents.END_SERVER_TICK.listeners.forEach(callback -> callback.onEndTick(this));
		runTasks();
	}
}
