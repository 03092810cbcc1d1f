// Stand-in for Minecraft's DataComponentTypes.
package net.minecraft;

public class class_9334 {
	public static final class_9331<class_9285> field_49636 = class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("minecraft", "attribute_modifiers"), class_9331.<class_9285>method_57873().method_57881(class_9285.CODEC).method_57880());
	/**
	 * Typed Boolean in this stub; Minecraft's is a ToolComponent.
	 */
	public static final class_9331<Boolean> field_50077 = class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("minecraft", "tool"), class_9331.<Boolean>method_57873().method_57880());
}
