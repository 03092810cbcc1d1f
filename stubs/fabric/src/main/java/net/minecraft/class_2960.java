// Stand-in for Minecraft's Identifier.
package net.minecraft;

public record class_2960(String method_12836, String method_12832) {
	public static class_2960 method_60655(String namespace, String path) {
		if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) throw new IllegalArgumentException("Non [a-z0-9/._-] character in " + namespace + ":" + path);
		return new class_2960(namespace, path);
	}
	public static class_2960 method_12829(String id) {
		int colon = id.indexOf(':');
		try {
			// A leading colon gives null here; Minecraft reads it as minecraft.
			return method_60655(colon < 0 ? "minecraft" : id.substring(0, colon), id.substring(colon + 1));
		} catch (IllegalArgumentException e) { return null; }
	}
	@Override
	public String toString() { return method_12836 + ":" + method_12832; }
}
