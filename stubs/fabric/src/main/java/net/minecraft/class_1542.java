// Stand-in for Minecraft's ItemEntity.
package net.minecraft;

public class class_1542 {
	public final class_1799 stack;
	public final double x, y, z;
	/**
	 * The world argument is ignored in this stub.
	 */
	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.stack = stack;
	}
}
