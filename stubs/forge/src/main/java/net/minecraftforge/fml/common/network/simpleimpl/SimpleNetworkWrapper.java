// Stand-in for FML's SimpleNetworkWrapper.
package net.minecraftforge.fml.common.network.simpleimpl;
import io.netty.buffer.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;
public class SimpleNetworkWrapper {
	public static Consumer<IMessage> received;
	private final Map<Class<?>, Class<?>> handlers = new HashMap<>();
	public void registerMessage(Class<?> handler, Class<?> message, int discriminator, Side side) { handlers.put(message, handler); }
	/**
	 * Decodes and runs the handler locally at once; the player, side, discriminator and reply are
	 * ignored.
	 */
	public void sendTo(IMessage message, EntityPlayerMP player) {
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try {
			IMessage decoded = message.getClass().getConstructor().newInstance();
			decoded.fromBytes(buf);
			received.accept(decoded);
			((IMessageHandler) handlers.get(message.getClass()).getConstructor().newInstance()).onMessage(decoded, new MessageContext());
		} catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
	}
}
