// Stand-in for Minecraft's HorseArmorType.
package net.minecraft.entity.passive;
public enum HorseArmorType { NONE, IRON }
