// Stand-in for Minecraft's IAttributeInstance.
package net.minecraft.entity.ai.attributes;
import java.util.*;
import java.util.stream.DoubleStream;
public record IAttributeInstance(IAttribute func_111123_a, double base, Map<UUID, AttributeModifier> modifiers) {
	public AttributeModifier func_111127_a(UUID id) { return modifiers.get(id); }
	public Collection<AttributeModifier> func_111122_c() { return new HashSet<>(modifiers.values()); }
	public void func_111124_b(AttributeModifier modifier) { modifiers.remove(modifier.func_111167_a()); }
	/**
	 * Replaces a modifier with the same UUID; Minecraft throws instead.
	 */
	public void func_111121_a(AttributeModifier modifier) { modifiers.put(modifier.func_111167_a(), modifier); }
	/**
	 * Not clamped to the attribute's range, as Minecraft's value is.
	 */
	public double func_111126_e() { return amounts(2).map(a -> 1 + a).reduce((base + amounts(0).sum()) * (1 + amounts(1).sum()), (a, b) -> a * b); }
	private DoubleStream amounts(int operation) { return modifiers.values().stream().filter(m -> m.func_111169_c() == operation).mapToDouble(AttributeModifier::func_111164_d); }
}
