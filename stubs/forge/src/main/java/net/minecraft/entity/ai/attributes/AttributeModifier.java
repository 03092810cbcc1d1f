// Stand-in for Minecraft's AttributeModifier.
package net.minecraft.entity.ai.attributes;
public record AttributeModifier(java.util.UUID func_111167_a, String func_111166_b, double func_111164_d, int func_111169_c) {}
