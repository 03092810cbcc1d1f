// Stand-in for Minecraft's PacketCodecs.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;

/**
 * Writes an int character count and then UTF-8 bytes, where Minecraft's codec writes a VarInt byte
 * length.
 */
public interface class_9135 { class_9139<ByteBuf, String> field_48554 = class_9139.of((buf, text) -> buf.writeInt(text.length()).writeCharSequence(text, StandardCharsets.UTF_8), buf -> buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString()); }
