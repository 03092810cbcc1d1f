// Stand-in for Fabric API's ClientPlayNetworking: encodes, decodes and hands the payload to the server's receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void send(class_8710 payload) {
		class_9139 codec = PayloadTypeRegistry.playC2S().codecs.get(payload.method_56479());
		class_9129 buf = new class_9129(Unpooled.buffer());
		codec.encode(buf, payload);
		ServerPlayNetworking.PlayPayloadHandler handler = ServerPlayNetworking.RECEIVERS.get(payload.method_56479());
		class_310 client = class_310.method_1551();
		// Runs the server's receiver at once on this thread, where Fabric sends the payload over
		// the connection.
		handler.receive((class_8710) codec.decode(buf), new ServerPlayNetworking.Context(client.server, client.player));
	}
}
