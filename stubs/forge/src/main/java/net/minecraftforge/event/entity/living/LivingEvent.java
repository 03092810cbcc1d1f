// Stand-in for Forge's LivingEvent.
package net.minecraftforge.event.entity.living;
import net.minecraft.entity.EntityLivingBase;
public interface LivingEvent {
	/**
	 * Cannot be canceled here, unlike Forge's.
	 */
	record LivingUpdateEvent(EntityLivingBase getEntityLiving) {}
}
