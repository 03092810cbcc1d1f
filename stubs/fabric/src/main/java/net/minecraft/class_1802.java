// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8477 = register("diamond", new class_1792(new class_1792.class_1793()), null, "c:diamonds");
	public static final class_1792 field_8687 = register("emerald", new class_1792(new class_1792.class_1793()), null, "c:emeralds");
	public static final class_1792 field_8620 = register("iron_ingot", new class_1792(new class_1792.class_1793()), null, "c:iron_ingots");
	public static final class_1792 field_8600 = register("stick", new class_1792(new class_1792.class_1793()), null);
	public static final class_1792 field_8550 = register("bucket", new class_1792(new class_1792.class_1793().method_7889(16)), null);
	public static final class_1792 field_8705 = register("water_bucket", new class_1792(new class_1792.class_1793().method_7889(1).method_7896(field_8550)), null);
	public static final class_1792 field_8802 = register("diamond_sword", new class_1829(gear(class_9274.field_49217, "base_attack_damage", class_5134.field_23721, 6)), field_8477, "minecraft:swords");
	public static final class_1792 field_8403 = register("iron_pickaxe", new class_1810(gear(class_9274.field_49217, "base_attack_damage", class_5134.field_23721, 3)), field_8620, "minecraft:pickaxes");
	public static final class_1792 field_8805 = register("diamond_helmet", new class_1738(class_1304.field_6169, gear(class_9274.field_49223, "armor.helmet", class_5134.field_23724, 3)), field_8477);
	public static final class_1792 field_8102 = register("bow", new class_1753(new class_1792.class_1793().method_7889(1)), null);
	public static final class_1792 field_8255 = register("shield", new class_1819(new class_1792.class_1793().method_7889(1)), null);
	/**
	 * Each gear item gets one modifier here; Minecraft's weapons and tools also carry attack
	 * speed, and armor also carries toughness.
	 */
	private static class_1792.class_1793 gear(class_9274 slot, String id, class_6880<class_1320> attribute, double amount) {
		class_9285 modifiers = class_9285.method_57480().method_57487(attribute, new class_1322(class_2960.method_60655("minecraft", id), amount, class_1322.class_1323.field_6328), slot).method_57486();
		return new class_1792.class_1793().method_7889(1).method_57348(class_9334.field_49636, modifiers);
	}
	private static class_1792 register(String id, class_1792 item, class_1792 repairItem, String... tags) {
		item.repairItem = repairItem;
		for (String tag : tags) item.tags.add(class_2960.method_12829(tag));
		return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", id), item);
	}
}
