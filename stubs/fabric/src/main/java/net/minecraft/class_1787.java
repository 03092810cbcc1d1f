// Stand-in for Minecraft's FishingRodItem, which no item here is.
package net.minecraft;

public interface class_1787 {
}
