// Stand-in for Minecraft's ItemRenderer: prints where it draws.
package net.minecraft;

import org.joml.Vector3f;

public class class_918 {
	/**
	 * Draws nothing; the light, overlay, consumers, world and seed are ignored.
	 */
	public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 vertexConsumers, class_1937 world, int seed) {
		Vector3f at = matrices.peek().transformPosition(new Vector3f());
		Vector3f facing = matrices.peek().transformDirection(new Vector3f(0, 0, 1)).normalize();
		System.out.printf("Rendered %s at (%.2f, %.2f, %.2f) facing (%.2f, %.2f, %.2f) scale %.2f%n", stack, at.x, at.y, at.z, facing.x, facing.y, facing.z, matrices.peek().getScale(new Vector3f()).x);
	}
}
