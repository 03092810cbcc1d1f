// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	/**
	 * A fixed relative path here, not the game directory's config folder.
	 */
	public Path configDir = Path.of("config");
	public static FabricLoader getInstance() { return INSTANCE; }
	public Path getConfigDir() { return configDir; }
}
