// Stand-in for Forge's EventBus.
package net.minecraftforge.fml.common.eventhandler;
import java.util.*;
public class EventBus {
	private final List<Object> targets = new ArrayList<>();
	public void register(Object target) { targets.add(target); }
	/**
	 * No priorities or cancelling, and registering one object twice doubles its calls, unlike
	 * Forge.
	 */
	public void post(Object event) {
		for (var target : targets)
			for (var method : target.getClass().getMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event))
					try { method.invoke(target, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
	}
}
