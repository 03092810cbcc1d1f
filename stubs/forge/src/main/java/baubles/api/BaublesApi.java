// Stand-in for the Baubles API's BaublesApi.
package baubles.api;
import baubles.api.cap.IBaublesItemHandler;
import net.minecraft.entity.player.EntityPlayer;
public class BaublesApi {
	public static IBaublesItemHandler getBaublesHandler(EntityPlayer player) { return player.baubles; }
}
