// Stand-in for Minecraft's EntityAttributes.
package net.minecraft;

public class class_5134 {
	public static final class_6880<class_1320> field_23716 = register("generic.max_health");
	public static final class_6880<class_1320> field_23718 = register("generic.knockback_resistance");
	public static final class_6880<class_1320> field_23719 = register("generic.movement_speed");
	public static final class_6880<class_1320> field_23721 = register("generic.attack_damage");
	public static final class_6880<class_1320> field_23723 = register("generic.attack_speed");
	public static final class_6880<class_1320> field_23724 = register("generic.armor");
	public static final class_6880<class_1320> field_23725 = register("generic.armor_toughness");
	public static final class_6880<class_1320> field_23726 = register("generic.luck");
	public static final class_6880<class_1320> field_47758 = register("player.block_interaction_range");
	public static final class_6880<class_1320> field_47761 = register("generic.step_height");
	public static final class_6880<class_1320> field_49076 = register("player.block_break_speed");
	private static class_6880<class_1320> register(String id) { return class_7923.field_41190.method_47983(class_2378.method_10230(class_7923.field_41190, class_2960.method_60655("minecraft", id), new class_1320())); }
}
