// Stand-in for FML's FMLPreInitializationEvent.
package net.minecraftforge.fml.common.event;
import java.io.File;
public record FMLPreInitializationEvent(File getModConfigurationDirectory) {}
