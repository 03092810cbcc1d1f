// Stand-in for Minecraft's AttributeModifierSlot.
package net.minecraft;

public enum class_9274 {
	field_49216("any"), field_49217("mainhand"), field_49218("offhand"), field_49219("hand"), field_49220("feet"), field_49221("legs"), field_49222("chest"), field_49223("head"), field_50127("body");
	public final String name;
	class_9274(String name) { this.name = name; }
	public static class_9274 byName(String name) {
		for (class_9274 slot : values()) if (slot.name.equals(name)) return slot;
		return null;
	}
}
