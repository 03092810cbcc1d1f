/*
 * Draws the items in slots 0 and 1 of a reforging station block entity as half-size items just
 * above the block. One outer matrix push covers the whole pass and each item gets its own nested
 * push, so every method_22903 call is matched by a method_22909. That keeps one item's offset,
 * scale and rotations from reaching the other item or later renderers.
 */
package com.galrator.qualitytools.client.render;

import com.galrator.qualitytools.block.entity.ReforgingStationBlockEntity;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_918;

public class ReforgingStationBlockEntityRenderer implements class_827<ReforgingStationBlockEntity> {

	public ReforgingStationBlockEntityRenderer(class_5614.class_5615 ctx) {
        
    }

	@Override
	public void method_3569(ReforgingStationBlockEntity blockEntity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        if(blockEntity == null) return;
        
        class_918 itemRenderer = class_310.method_1551().method_1480();
        
        // A height of 1.01 sits just above 1, the top of a full block, so the items are drawn on
        // top of it.
        double yOffset = 1.01D;
        
        matrices.method_22903();
        // Moves the origin to the horizontal centre of the block, and the per-item offsets are
        // relative to that point. Slot 0 ends up at (0.5, 1.01, 0.25) in block space and slot 1 at
        // (0.75, 1.01, 0.75).
        matrices.method_22904(0.5D, 0, 0.5D);

        // An empty slot is skipped entirely, but the outer transform is still opened and closed.
        class_1799 stack = blockEntity.method_5438(0);
        if(!stack.method_7960()) {
            matrices.method_22903();
            matrices.method_22904(0, yOffset, -0.25D);
            // The translation is applied before the scale, so the offsets are in full-block units
            // while the item is drawn at half size.
            matrices.method_22905(0.5F, 0.5F, 0.5F);
            
            // The two items differ only in their offset and their first rotation, 160 degrees here
            // and 40 below, so they face different ways.
            matrices.method_22907(class_7833.field_40716.rotationDegrees(160));
            matrices.method_22907(class_7833.field_40714.rotationDegrees(90));
            
            itemRenderer.method_23178(
                    stack,
                    class_811.field_4319, light, overlay,
                    matrices, vertexConsumers, blockEntity.method_10997(), 0
            );
            matrices.method_22909();
        }
        
        class_1799 secondItem = blockEntity.method_5438(1);
        if(!secondItem.method_7960()) {
            matrices.method_22903();
            matrices.method_22904(0.25D, yOffset, 0.25D);
            matrices.method_22905(0.5F, 0.5F, 0.5F);
            
            matrices.method_22907(class_7833.field_40716.rotationDegrees(40));
            matrices.method_22907(class_7833.field_40714.rotationDegrees(90));
            
            itemRenderer.method_23178(
                    secondItem,
                    class_811.field_4319, light, overlay,
                    matrices, vertexConsumers, blockEntity.method_10997(), 0
            );
            matrices.method_22909();
        }
        
        // Closes the outer transform opened before the slot checks, which leaves the matrix stack
        // as this method found it.
        matrices.method_22909();
	}
}
