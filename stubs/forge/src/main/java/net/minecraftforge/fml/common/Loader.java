// Stand-in for FML's Loader.
package net.minecraftforge.fml.common;
import java.util.*;
/**
 * Filled by the host, not by scanning loaded mods.
 */
public class Loader {
	public static final Set<String> MODS = new HashSet<>();
	public static boolean isModLoaded(String modid) { return MODS.contains(modid); }
}
