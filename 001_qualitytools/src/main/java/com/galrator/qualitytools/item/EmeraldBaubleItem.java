/*
 * Item subclass whose constructor passes the given settings on after calling method_7889(1) on
 * them.
 */
package com.galrator.qualitytools.item;

import net.minecraft.class_1792;

public class EmeraldBaubleItem extends class_1792 {

    public EmeraldBaubleItem(class_1792.class_1793 settings) {
        super(settings.method_7889(1));
    }
}
