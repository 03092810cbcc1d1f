// Stand-in for FML's FMLLog.
package net.minecraftforge.fml.common;
public class FMLLog {
	public static void warning(String format, Object... data) { System.err.printf(format + "%n", data); }
}
