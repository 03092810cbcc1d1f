// Stand-in for Minecraft's ShearsItem, which no item here is.
package net.minecraft;

public interface class_1820 {
}
