// Stand-in for Minecraft's RegistryByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

@SuppressWarnings("deprecation")
public class class_9129 extends DuplicatedByteBuf {
	/**
	 * Wraps the buffer without the registry manager that Minecraft's constructor also takes.
	 */
	public class_9129(ByteBuf buf) { super(buf); }
}
