/*
 * Registers the /qualitytools command tree with reload, roll, remove and apply branches, plus a
 * separate /qualitytoolsreload command that does the same reload. Both roots require a level check
 * of 2. The item branches act on the executing player's held stack through QualityHelper and
 * answer either with a message and result 1 or with an error and result 0.
 */
package com.galrator.qualitytools.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.galrator.qualitytools.config.QualityConfig;
import com.galrator.qualitytools.util.QualityHelper;

import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

public class QualityToolsCommand {

	public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
		dispatcher.register(
			class_2170.method_9247("qualitytools")
				.requires(source -> source.method_9259(2))
				.then(
					class_2170.method_9247("reload")
						.executes(context -> {
							// Re-reads the quality configuration, so later rolls and apply lookups
							// use the new QUALITY_TYPES.
							QualityConfig.load();
							context.getSource().method_9226(() -> class_2561.method_43471("commands.qualitytools.reload.success").method_27692(class_124.field_1060), true);
							return 1;
						})
				)
				.then(
					class_2170.method_9247("roll")
						.executes(context -> {
							var player = context.getSource().method_9207();
							var itemStack = player.method_6047();
							// The empty check comes first, so canHaveQuality is never asked about
							// an empty stack.
							if (itemStack.method_7960() || !QualityHelper.canHaveQuality(itemStack)) {
								context.getSource().method_9213(class_2561.method_43470("Held item cannot receive quality."));
								return 0;
							}
							
							QualityHelper.generateQuality(itemStack, true);
							context.getSource().method_9226(() -> class_2561.method_43470("Rolled quality on held item."), false);
							return 1;
						})
				)
				.then(
					class_2170.method_9247("remove")
						.executes(context -> {
							var player = context.getSource().method_9207();
							var itemStack = player.method_6047();
							// Removing quality is refused unless hasQuality reports that the stack
							// carries one, which gives a clear error instead of a silent no-op.
							if (itemStack.method_7960() || !QualityHelper.hasQuality(itemStack)) {
								context.getSource().method_9213(class_2561.method_43470("Held item does not have a quality."));
								return 0;
							}
							
							QualityHelper.removeQuality(itemStack);
							context.getSource().method_9226(() -> class_2561.method_43470("Removed quality from held item."), false);
							return 1;
						})
				)
				.then(
					class_2170.method_9247("apply")
						.then(
							class_2170.method_9244("quality", StringArgumentType.word())
								.executes(context -> {
									var player = context.getSource().method_9207();
									var itemStack = player.method_6047();
									if (itemStack.method_7960())  {
										context.getSource().method_9213(class_2561.method_43470("Must be holding an item."));
										return 0;
									}
									
									String qualityName = StringArgumentType.getString(context, "quality");
									
									// This is a linear search over every quality of every
									// configured type, and the first match wins. If two types hold
									// the same name, the one reached first in the map's iteration
									// order is applied.
									for (var entry : QualityConfig.QUALITY_TYPES.values()) {
										for (var itemQuality : entry.qualities) {
											// Names match ignoring case, either as typed or
											// wrapped as a key. An input of x matches a stored
											// name of x or quality.x.name.
											if (itemQuality.name.equalsIgnoreCase(qualityName) || itemQuality.name.equalsIgnoreCase("quality." + qualityName + ".name")) {
												QualityHelper.applyQuality(itemStack, entry, itemQuality);
												// The lambda can capture itemQuality because the
												// enhanced-for variable is effectively final for
												// each pass.
												context.getSource().method_9226(() -> class_2561.method_43469("commands.qualitytools.apply.success", itemQuality.name).method_27692(class_124.field_1060), false);
												return 1;
											}
										}
									}
									
									// This is reached only when nothing matched, which includes
									// the case where QUALITY_TYPES is empty.
									context.getSource().method_9213(class_2561.method_43470("Unknown quality: "+ qualityName));
									return 0;
								})
						)
				)
		);
		
		// A standalone alias with the same level check and reload action as the reload branch of
		// /qualitytools.
		dispatcher.register(
				class_2170.method_9247("qualitytoolsreload")
					.requires(source -> source.method_9259(2))
					.executes(context -> {
						QualityConfig.load();
						context.getSource().method_9226(() -> class_2561.method_43471("commands.qualitytools.reload.success").method_27692(class_124.field_1060), true);
						return 1;
					})
			);
	}
}
