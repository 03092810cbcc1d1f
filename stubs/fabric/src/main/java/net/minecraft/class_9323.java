// Stand-in for Minecraft's ComponentMap.
package net.minecraft;

import java.util.Map;

public class class_9323 {
	private final Map<class_9331<?>, Object> components;
	public class_9323(Map<class_9331<?>, Object> components) { this.components = components; }
	@SuppressWarnings("unchecked")
	public <T> T method_57830(class_9331<? extends T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
}
