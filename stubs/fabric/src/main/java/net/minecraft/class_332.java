// Stand-in for Minecraft's DrawContext: prints what it draws; a missing texture is an error.
package net.minecraft;

public class class_332 {
	public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
		if (class_332.class.getResource("/assets/" + texture.method_12836() + "/" + texture.method_12832()) == null) throw new IllegalStateException("Missing texture " + texture);
		System.out.println("Drew " + texture + " at " + x + "," + y + " from " + u + "," + v + " size " + width + "x" + height);
	}
	public void drawItem(class_1799 stack, int x, int y) { System.out.println("Drew item " + stack + " at " + x + "," + y); }
}
