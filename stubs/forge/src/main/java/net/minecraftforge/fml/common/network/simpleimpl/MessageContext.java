// Stand-in for FML's MessageContext.
package net.minecraftforge.fml.common.network.simpleimpl;
public class MessageContext {}
