// Stand-in for Minecraft's HoeItem, which no item here is.
package net.minecraft;

public interface class_1794 {
}
