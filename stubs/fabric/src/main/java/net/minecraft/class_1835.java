// Stand-in for Minecraft's TridentItem, which no item here is.
package net.minecraft;

public interface class_1835 {
}
