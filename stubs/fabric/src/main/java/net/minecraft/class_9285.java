// Stand-in for Minecraft's AttributeModifiersComponent.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;

public record class_9285(List<class_9287> comp_2393) {
	public static final class_9285 field_49326 = new class_9285(List.of());
	/**
	 * Each entry becomes one space-joined string of attribute id, modifier id, amount, operation
	 * ordinal and slot ordinal, where Minecraft's codec writes a structured record per entry.
	 */
	public static final Codec<class_9285> CODEC = Codec.of(component -> component.comp_2393.stream().map(e -> class_7923.field_41190.method_10221(e.comp_2395.comp_349()) + " " + e.comp_2396.comp_2447() + " " + e.comp_2396.comp_2449() + " " + e.comp_2396.comp_2450().ordinal() + " " + e.comp_2397.ordinal()).toList(), tree -> {
		class_9286 builder = method_57480();
		for (Object entry : (List<?>) tree) {
			String[] part = ((String) entry).split(" ");
			class_1322 modifier = new class_1322(class_2960.method_12829(part[1]), Double.parseDouble(part[2]), class_1322.class_1323.values()[Integer.parseInt(part[3])]);
			builder.method_57487(class_7923.field_41190.method_47983(class_7923.field_41190.method_10223(class_2960.method_12829(part[0]))), modifier, class_9274.values()[Integer.parseInt(part[4])]);
		}
		return builder.method_57486();
	});
	public static class_9286 method_57480() { return new class_9286(); }
	public record class_9287(class_6880<class_1320> comp_2395, class_1322 comp_2396, class_9274 comp_2397) {}
	public static class class_9286 {
		private final List<class_9287> entries = new ArrayList<>();
		public class_9286 method_57487(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) {
			entries.add(new class_9287(attribute, modifier, slot));
			return this;
		}
		public class_9285 method_57486() { return new class_9285(List.copyOf(entries)); }
	}
}
