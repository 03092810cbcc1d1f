/*
 * Forge entry point. During pre-init it points ConfigLoader at Forge's config directory and loads
 * the file. It then registers the event handler and opens the qualitytools channel with one
 * client-bound message. On server start it adds the reload command.
 */
package com.galrator.qualitytools;

import com.galrator.qualitytools.config.*;
import com.galrator.qualitytools.network.MessageReforgingMaterials;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = "qualitytools")
public class QualityTools {

	/**
	 * This stays null until pre-init runs, and ConfigLoader sends through it.
	 */
	public static SimpleNetworkWrapper network;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// This must come before reloadConfig, which resolves the file against this directory.
		ConfigLoader.configDir = event.getModConfigurationDirectory();
		ConfigLoader.reloadConfig();
		MinecraftForge.EVENT_BUS.register(new QualityToolsEventHandler());
		network = NetworkRegistry.INSTANCE.newSimpleChannel("qualitytools");
		// Discriminator 0, handled on the client side.
		network.registerMessage(MessageReforgingMaterials.class, MessageReforgingMaterials.class, 0, Side.CLIENT);
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event) {
		event.registerServerCommand(new CommandReload());
	}

}
