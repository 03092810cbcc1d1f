// Stand-in for FML's PlayerEvent.
package net.minecraftforge.fml.common.gameevent;
import net.minecraft.entity.player.EntityPlayer;
public class PlayerEvent {
	/**
	 * FML's version extends PlayerEvent.
	 */
	public static class PlayerLoggedInEvent {
		public final EntityPlayer player;
		public PlayerLoggedInEvent(EntityPlayer player) { this.player = player; }
	}
}
