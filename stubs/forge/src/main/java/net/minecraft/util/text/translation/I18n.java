// Stand-in for Minecraft's I18n.
package net.minecraft.util.text.translation;
import java.io.*;
import java.util.Properties;
public class I18n {
	private static final Properties LANG = new Properties();
	/**
	 * Reads only en_us; Minecraft uses the player's chosen language.
	 */
	public static void load(String domain) throws IOException { LANG.load(new InputStreamReader(I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_us.lang"), "UTF-8")); }
	public static String func_74838_a(String key) { return LANG.getProperty(key, key); }
	public static String func_74837_a(String key, Object... args) { return String.format(func_74838_a(key), args); }
}
