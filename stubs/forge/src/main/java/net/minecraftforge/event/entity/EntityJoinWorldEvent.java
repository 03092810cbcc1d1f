// Stand-in for Forge's EntityJoinWorldEvent.
package net.minecraftforge.event.entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;
/**
 * Cannot be canceled here, unlike Forge's event.
 */
public record EntityJoinWorldEvent(EntityLivingBase getEntity, World getWorld) {}
