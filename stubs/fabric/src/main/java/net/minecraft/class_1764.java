// Stand-in for Minecraft's CrossbowItem, which no item here is.
package net.minecraft;

public interface class_1764 {
}
