// Stand-in for Minecraft's World.
package net.minecraft.world;
import java.util.*;
import net.minecraft.entity.EntityLivingBase;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
public class World {
	public boolean field_72995_K;
	private final List<EntityLivingBase> entities = new ArrayList<>();
	public void spawnEntity(EntityLivingBase entity) { entities.add(entity); EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)); }
	/**
	 * Ticking only counts ticks and posts the event; entities never move.
	 */
	public void tick() { entities.forEach(entity -> { entity.field_70173_aa++; EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(entity)); }); }
}
