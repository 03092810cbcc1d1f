/*
 * Tooltip callback that adds one line naming an item's quality. The line is a fixed label key
 * followed by the quality's own name key, drawn in the colour the quality supplies. Stacks that
 * have no quality component, or whose quality is normal, get no extra line.
 */
package com.galrator.qualitytools.client.tooltip;

import com.galrator.qualitytools.QualityToolsMod;
import com.galrator.qualitytools.component.QualityComponent;

import java.util.List;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class QualityTooltipHandler implements ItemTooltipCallback {
	@Override
	public void getTooltip(class_1799 stack, class_1792.class_9635 context, class_1836 type, List<class_2561> lines) {
		if (stack == null || stack.method_7960()) {
			return;
		}
		
		QualityComponent quality = stack.method_57824(QualityToolsMod.QUALITY);
		if (quality != null && !quality.isNormal()) {
			class_2561 qualityText = class_2561.method_43471("info.quality.name").method_27692(class_124.field_1080).method_10852(class_2561.method_43471(quality.nameKey()).method_27692(quality.getColor()));
			
			// Inserting at index 1 puts the line right under the first existing line. An empty
			// list would reject add(1, ...), so in that case the line is appended instead.
			if (lines.size() >= 1) {
				lines.add(1, qualityText);
			} else {
				lines.add(qualityText);
			}
		}
	}
	
}
