/*
 * Registers the mod's content as static fields that are built when the class loads: a "quality"
 * data component, the reforging station block, its block entity type, block item and screen
 * handler type, two emerald bauble items, and a creative tab listing three of these items. On
 * initialization it loads the config, registers a client-to-server reforge payload and its
 * receiver, and registers commands. It also reloads the config at every server start. Every tenth
 * server tick, each online player's inventory slots and cursor stack get a quality rolled if they
 * are eligible and still lack one.
 */
package com.galrator.qualitytools;

import com.galrator.qualitytools.block.ReforgingStationBlock;
import com.galrator.qualitytools.block.entity.ReforgingStationBlockEntity;
import com.galrator.qualitytools.command.QualityToolsCommand;
import com.galrator.qualitytools.component.QualityComponent;
import com.galrator.qualitytools.config.QualityConfig;
import com.galrator.qualitytools.item.EmeraldBaubleItem;
import com.galrator.qualitytools.network.ReforgePayload;
import com.galrator.qualitytools.screen.ReforgingStationScreenHandler;
import com.galrator.qualitytools.util.QualityHelper;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1661;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2561;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3917;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7701;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9331;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class QualityToolsMod implements ModInitializer {
	public static final String MOD_ID = "qualitytools";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Component type keyed "quality" that uses QualityComponent's codec for saved data and its
	 * packet codec for network sync.
	 */
	public static final class_9331<QualityComponent> QUALITY = class_2378.method_10230(
			class_7923.field_49658,
			class_2960.method_60655(MOD_ID, "quality"),
			class_9331.<QualityComponent>method_57873()
					.method_57881(QualityComponent.CODEC)
					.method_57882(QualityComponent.PACKET_CODEC)
					.method_57880()
	);

	/**
	 * Hardness 5.0 and blast resistance 2000.0 are layered over settings copied from another
	 * block.
	 */
	public static final class_2248 REFORGING_STATION_BLOCK = class_2378.method_10230(
			class_7923.field_41175,
			class_2960.method_60655(MOD_ID, "reforging_station"),
			new ReforgingStationBlock(class_4970.class_2251.method_9630(class_2246.field_10535)
					.method_9629(5.0f, 2000.0f)
					.method_9626(class_2498.field_11531)
					.method_22488())
	);

	/**
	 * Must stay below REFORGING_STATION_BLOCK, because static fields initialize in order and the
	 * builder needs the block already assigned. Only that block accepts this entity type.
	 */
	public static final class_2591<ReforgingStationBlockEntity> REFORGING_STATION_BLOCK_ENTITY = class_2378.method_10230(
			class_7923.field_41181,
			class_2960.method_60655(MOD_ID, "reforging_station"),
			FabricBlockEntityTypeBuilder.create(ReforgingStationBlockEntity::new, REFORGING_STATION_BLOCK).build()
	);

	/**
	 * Uses the same id as the block, so the placeable item and the block share one name.
	 */
	public static final class_1747 REFORGING_STATION_ITEM = class_2378.method_10230(
			class_7923.field_41178,
			class_2960.method_60655(MOD_ID, "reforging_station"),
			new class_1747(REFORGING_STATION_BLOCK, new class_1792.class_1793())
	);

	public static final class_1792 EMERALD_RING = class_2378.method_10230(
			class_7923.field_41178,
			class_2960.method_60655(MOD_ID, "emerald_ring"),
			new EmeraldBaubleItem(new class_1792.class_1793())
	);

	public static final class_1792 EMERALD_AMULET = class_2378.method_10230(
			class_7923.field_41178,
			class_2960.method_60655(MOD_ID, "emerald_amulet"),
			new EmeraldBaubleItem(new class_1792.class_1793())
	);

	/**
	 * The factory is the handler's constructor reference, so the handler needs a matching
	 * constructor.
	 */
	public static final class_3917<ReforgingStationScreenHandler> REFORGING_STATION_SCREEN_HANDLER = class_2378.method_10230(
			class_7923.field_41187,
			class_2960.method_60655(MOD_ID, "reforging_station"),
			new class_3917<>(ReforgingStationScreenHandler::new, class_7701.field_40182)
	);

	public static final class_5321<class_1761> QUALITY_TOOLS_GROUP_KEY = class_5321.method_29179(
			class_7924.field_44688,
			class_2960.method_60655(MOD_ID, "quality_tools")
	);

	/**
	 * Only the station item and the two baubles are listed; items registered later have to be
	 * added here to appear in the tab.
	 */
	public static final class_1761 QUALITY_TOOLS_GROUP = class_2378.method_39197(
			class_7923.field_44687,
			QUALITY_TOOLS_GROUP_KEY,
			FabricItemGroup.builder()
					.method_47320(() -> new class_1799(REFORGING_STATION_ITEM))
					.method_47321(class_2561.method_43471("itemGroup.qualitytools.quality_tools"))
					.method_47317((displayContext, entries) -> {
						entries.method_45421(REFORGING_STATION_ITEM);
						entries.method_45421(EMERALD_RING);
						entries.method_45421(EMERALD_AMULET);
					})
					.method_47324()
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Quality Tools by SampleMaker for Fabric 1.21.1");

		QualityConfig.load();

		// The payload type is registered first so that the receiver below can be bound to its id.
		PayloadTypeRegistry.playC2S().register(ReforgePayload.ID, ReforgePayload.CODEC);

		ServerPlayNetworking.registerGlobalReceiver(ReforgePayload.ID, (payload, context) -> {
			// Network callbacks run off the server thread, so the work is handed to the server
			// thread that owns the world before any block entity is touched.
			context.server().execute(() -> {
				// The packet carries no position. The station is taken from the sender's currently
				// open menu, so a packet sent without a station open, or with a handler that is
				// not backed by a block entity, does nothing.
				if (context.player().field_7512 instanceof ReforgingStationScreenHandler handler) {
					if (handler.getInventory() instanceof ReforgingStationBlockEntity station) {
						station.reforgeTool();
					}
				}
			});
		});

		CommandRegistrationCallback.EVENT.register(QualityToolsCommand::register);

		// Loading again here makes each server start read the current file rather than only the
		// values read at mod init.
		ServerLifecycleEvents.SERVER_STARTING.register(server -> QualityConfig.load());

		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// This throttles the scan to once per 10 ticks. At 20 ticks per second, that is twice
			// a second.
			if (server.method_3780() % 10 == 0) {
				for (class_3222 player : server.method_3760().method_14571()) {
					class_1661 inv = player.method_31548();
					for (int i = 0; i < inv.method_5439(); i++) {
						class_1799 stack = inv.method_5438(i);
						// Stacks that already have a quality are skipped, so a roll is never
						// overwritten. Here the flag is false, while the station passes true.
						if (!stack.method_7960() && !QualityHelper.hasQuality(stack) && QualityHelper.canHaveQuality(stack)) {
							QualityHelper.generateQuality(stack, false);
						}
					}
					// The stack held on the cursor is not in any inventory slot, so it is checked
					// separately or it would be missed while a menu is open.
					if (player.field_7512 != null) {
						class_1799 cursor = player.field_7512.method_34255();
						if (!cursor.method_7960() && !QualityHelper.hasQuality(cursor) && QualityHelper.canHaveQuality(cursor)) {
							QualityHelper.generateQuality(cursor, false);
						}
					}
				}
			}
		});
	}
}
