/*
 * Client-side setup run once when the client starts. It binds the reforging station's screen
 * handler type to its screen class and the station's block entity type to its renderer, then adds
 * the callback that puts quality lines into item tooltips.
 */
package com.galrator.qualitytools.client;

import com.galrator.qualitytools.QualityToolsMod;
import com.galrator.qualitytools.client.render.ReforgingStationBlockEntityRenderer;
import com.galrator.qualitytools.client.screen.ReforgingStationScreen;
import com.galrator.qualitytools.client.tooltip.QualityTooltipHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_3929;
import net.minecraft.class_5616;

@Environment(EnvType.CLIENT)
public class QualityToolsClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		// Both bindings pass constructor references, which serve as factories that the game calls
		// whenever it needs a new screen or renderer.
		class_3929.method_17542(QualityToolsMod.REFORGING_STATION_SCREEN_HANDLER, ReforgingStationScreen::new);
		
		class_5616.method_32144(QualityToolsMod.REFORGING_STATION_BLOCK_ENTITY, ReforgingStationBlockEntityRenderer::new);
		
		ItemTooltipCallback.EVENT.register(new QualityTooltipHandler());
	}
}
