// Stand-in for Minecraft's AbstractAttributeMap.
package net.minecraft.entity.ai.attributes;
import com.google.common.collect.Multimap;
import java.util.*;
public class AbstractAttributeMap {
	private final Map<String, IAttributeInstance> attributes = new LinkedHashMap<>();
	public AbstractAttributeMap register(IAttribute attribute, double base) { attributes.put(attribute.func_111108_a(), new IAttributeInstance(attribute, base, new LinkedHashMap<>())); return this; }
	public IAttributeInstance func_111152_a(String name) { return attributes.get(name); }
	public Collection<IAttributeInstance> func_111146_a() { return attributes.values(); }
	/**
	 * An unregistered name throws here; Minecraft skips names with no instance.
	 */
	public void func_111148_a(Multimap<String, AttributeModifier> modifiers) { modifiers.forEach((name, m) -> attributes.get(name).func_111124_b(m)); }
}
