// Stand-in for Minecraft's EntityPlayerMP.
package net.minecraft.entity.player;
import java.util.function.Consumer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
public class EntityPlayerMP extends EntityPlayer {
	private final Consumer<ITextComponent> chat;
	public EntityPlayerMP(World world, Consumer<ITextComponent> chat) { super(world); this.chat = chat; }
	/**
	 * Goes to the given consumer, not a chat packet.
	 */
	@Override public void func_145747_a(ITextComponent component) { chat.accept(component); }
}
