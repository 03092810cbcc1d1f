// Stand-in for Minecraft's BlockState.
package net.minecraft;

public record class_2680(class_2248 method_26204) {
	public boolean method_27852(class_2248 block) { return method_26204 == block; }
	/**
	 * Passes a blank hit result, not the player's real hit.
	 */
	public class_1269 onUse(class_1937 world, class_2338 pos, class_1657 player) { return method_26204.method_55766(this, world, pos, player, new class_3965()); }
}
