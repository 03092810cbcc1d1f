/*
 * Carries the reforging material map as one UTF-8 JSON string. On receipt, the handler puts the
 * decoded map in ConfigLoader.reforgingMaterials in place of the current one, and sends no reply.
 */
package com.galrator.qualitytools.network;

import com.galrator.qualitytools.config.ConfigLoader;
import com.google.gson.Gson;

import io.netty.buffer.ByteBuf;

import java.util.*;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.*;

// The server's reforging materials, sent to a client as JSON.
public class MessageReforgingMaterials implements IMessage, IMessageHandler<MessageReforgingMaterials, IMessage> {

	public Map<String, List<String>> materials;

	/**
	 * The network creates an empty message with this constructor before calling fromBytes.
	 */
	public MessageReforgingMaterials() {
	}

	public MessageReforgingMaterials(Map<String, List<String>> materials) {
		this.materials = materials;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// The raw Map.class makes Gson decode into its own generic map and lists rather than the
		// sender's map types.
		materials = new Gson().fromJson(ByteBufUtils.readUTF8String(buf), Map.class);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, new Gson().toJson(materials));
	}

	@Override
	public IMessage onMessage(MessageReforgingMaterials message, MessageContext ctx) {
		// The client's map is replaced with a new instance, not merged into the old one.
		ConfigLoader.reforgingMaterials = message.materials;
		return null;
	}

}
