// Stand-in for Minecraft's HandledScreens.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
	private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();
	/**
	 * Replaces an earlier provider for the type; Minecraft throws on a second registration.
	 */
	public static <M extends class_1703, U extends class_465<M>> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) { PROVIDERS.put(type, provider); }
	@SuppressWarnings("unchecked")
	static <M extends class_1703> class_465<M> open(M handler, class_1661 inventory, class_2561 title) { return ((class_3930<M, class_465<M>>) PROVIDERS.get(handler.method_17358())).create(handler, inventory, title); }
	public interface class_3930<T extends class_1703, U extends class_465<T>> { U create(T handler, class_1661 inventory, class_2561 title); }
}
