// Stand-in for FML's ByteBufUtils.
package net.minecraftforge.fml.common.network;
import static java.nio.charset.StandardCharsets.UTF_8;
import io.netty.buffer.ByteBuf;
public class ByteBufUtils {
	/**
	 * The length is a four-byte int here; FML writes a VarInt.
	 */
	public static void writeUTF8String(ByteBuf to, String string) { to.writeInt(string.getBytes(UTF_8).length).writeCharSequence(string, UTF_8); }
	public static String readUTF8String(ByteBuf from) { return from.readCharSequence(from.readInt(), UTF_8).toString(); }
}
