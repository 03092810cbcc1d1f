// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public MinecraftServer server;
	/**
	 * Typed as the server player; Minecraft's client holds a ClientPlayerEntity.
	 */
	public class_3222 player;
	public class_1937 world;
	public class_465<?> screen;
	private final class_918 itemRenderer = new class_918();
	public static class_310 method_1551() { return INSTANCE; }
	public class_918 method_1480() { return itemRenderer; }
	public void openScreen(class_1703 serverMenu, class_2561 title) {
		class_1703 handler = serverMenu.method_17358().factory.create(serverMenu.field_7763, player.method_31548());
		screen = class_3929.open(handler, player.method_31548(), title);
		screen.init(320, 240);
		System.out.println("Opened screen " + title);
	}
}
