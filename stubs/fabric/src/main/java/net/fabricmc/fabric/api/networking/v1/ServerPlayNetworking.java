// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	public static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
	/**
	 * Replaces an existing handler, where Fabric keeps it and returns false.
	 */
	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) { RECEIVERS.put(type, handler); }
	public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
	public record Context(MinecraftServer server, class_3222 player) {}
}
