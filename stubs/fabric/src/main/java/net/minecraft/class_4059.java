// Stand-in for Minecraft's AnimalArmorItem, which no item here is.
package net.minecraft;

public interface class_4059 {
}
