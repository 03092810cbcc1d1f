// Stand-in for Minecraft's BlockPos.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public record class_2338(int method_10263, int method_10264, int method_10260) {
	public static final class_2338 field_10980 = new class_2338(0, 0, 0);
	/**
	 * Writes three ints; Minecraft packs the position into one long.
	 */
	public static final class_9139<ByteBuf, class_2338> field_48404 = class_9139.of((buf, pos) -> buf.writeInt(pos.method_10263).writeInt(pos.method_10264).writeInt(pos.method_10260), buf -> new class_2338(buf.readInt(), buf.readInt(), buf.readInt()));
	@Override
	public String toString() { return method_10263 + " " + method_10264 + " " + method_10260; }
}
