// Stand-in for Minecraft's MaceItem, which no item here is.
package net.minecraft;

public interface class_9362 {
}
