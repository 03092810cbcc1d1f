package com.galrator.qualitytools.util;

import com.galrator.qualitytools.QualityToolsMod;
import com.galrator.qualitytools.component.QualityComponent;
import com.galrator.qualitytools.config.CustomMaterial;
import com.galrator.qualitytools.config.QualityConfig;
import com.galrator.qualitytools.config.QualityEntry;
import com.galrator.qualitytools.config.QualityType;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1322;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9334;

/**
 * Utility methods for working with item quality
 */
public class QualityHelper {

    /**
     * Returns whether the given stack has quality
     */
    public static boolean hasQuality(class_1799 stack) {
        // This is also true after applyNormalQuality, because that method stores
        // QualityComponent.NORMAL rather than removing the component.
        return stack != null && !stack.method_7960() && stack.method_57826(QualityToolsMod.QUALITY);
    }

    /**
     * Gets the quality data from an item stack.
     * Returns null if the item does not have quality.
     */
    public static QualityComponent getQuality(class_1799 stack) {
        if (stack != null && !stack.method_7960()) {
            // This can return QualityComponent.NORMAL, not just null, for stacks given normal
            // quality.
            return stack.method_57824(QualityToolsMod.QUALITY);
        }
        return null;
    }

    /**
     * Returns whether the given stack can have quality assigned to it.
     */
    public static boolean canHaveQuality(class_1799 stack) {
        // This guard matches the one in generateQuality. Keep them the same so that canHaveQuality
        // and generateQuality agree.
        if (stack == null || stack.method_7960() || (stack.method_7914() != 1 && !QualityConfig.allowStackableItems)) {
            return false;
        }

        // The first matching type wins, so the iteration order of QUALITY_TYPES decides between
        // overlapping types.
        for (QualityType qualityType : QualityConfig.QUALITY_TYPES.values()) {
            if (qualityType != null && qualityType.itemMatches(stack)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Generates quality for the given stack, based on the quality types defined by config.
     *
     * @param stack The stack to add quality to.
     * @param excludeNormal Whether the item cannot have "normal" quality.
     *
     * @return true if quality was successfully added.
     */
    public static boolean generateQuality(class_1799 stack, boolean excludeNormal) {
        if (stack == null || stack.method_7960() || (stack.method_7914() != 1 && !QualityConfig.allowStackableItems)) {
            return false;
        }

        for (QualityType qualityType : QualityConfig.QUALITY_TYPES.values()) {
            if (qualityType != null && qualityType.itemMatches(stack)) {
                QualityEntry quality = qualityType.chooseQuality(excludeNormal);
                // A null entry and any case of "normal" both fall back to normal quality, and the
                // method still returns true.
                if (quality != null && !quality.name.equalsIgnoreCase("normal")) {
                    applyQuality(stack, qualityType, quality);
                } else {
                    applyNormalQuality(stack);
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Applies "normal" quality to an item, which removes any quality it currently has,
     * but preserves non-quality attributes.
     *
     * @param stack The stack to apply normal quality to.
     */
    public static void applyNormalQuality(class_1799 stack) {
        if (stack == null || stack.method_7960()) return;

        // Set normal quality component
        stack.method_57379(QualityToolsMod.QUALITY, QualityComponent.NORMAL);

        // Remove quality attributes but keep non-quality ones
        class_9285 currentModifiers = stack.method_57824(class_9334.field_49636);
        if (currentModifiers != null) {
            // These are the item's defaults. A kept entry with the same ID and slot as a default
            // is not counted as custom.
            class_9285 baseModifiers = stack.method_7909().method_57347().method_57830(
                class_9334.field_49636, 
                class_9285.field_49326
            );

            // Build new modifiers component excluding quality attributes
            class_9285.class_9286 builder = class_9285.method_57480();
            boolean hasCustomModifiers = false;
            
            for (class_9285.class_9287 entry : currentModifiers.comp_2393()) {
                class_2960 modifierId = entry.comp_2396().comp_2447();
                // Entries in the qualitytools namespace are dropped. Everything else is kept.
                if (!modifierId.method_12836().equals("qualitytools")) {
                    builder.method_57487(entry.comp_2395(), entry.comp_2396(), entry.comp_2397());
                    
                    // Check if this is a non-quality modifier
                    if (!containsModifier(baseModifiers, entry)) {
                        hasCustomModifiers = true;
                    }
                }
            }

            // If every kept entry is a default, the item's defaults are set back instead of being
            // stored. For example, a sword with only its defaults plus one quality entry ends up
            // with just its defaults.
            if (hasCustomModifiers) {
                stack.method_57379(class_9334.field_49636, builder.method_57486());
            } else {
                stack.method_57379(class_9334.field_49636, baseModifiers);
            }
        }
    }

    /**
     * Removes all quality from a stack, and restores non-quality attributes.
     *
     * @param stack The stack to remove quality from.
     */
    public static void removeQuality(class_1799 stack) {
        if (stack == null || stack.method_7960()) return;

        // applyNormalQuality sets the quality component to NORMAL, so it must run before the
        // removal. In the reverse order the NORMAL component would remain.
        applyNormalQuality(stack);
        stack.method_57381(QualityToolsMod.QUALITY);
    }

    /**
     * Applies the given quality to an item stack.
     * Replaces any existing quality attributes with new ones, and updates the quality component.
     */
    public static void applyQuality(class_1799 stack, QualityType qualityType, QualityEntry quality) {
        // Special handling for "normal" quality
        if (quality.name.equalsIgnoreCase("normal")) {
            applyNormalQuality(stack);
            return;
        }

        // Add the quality component
        // The quality name fills both of the first two fields.
        stack.method_57379(QualityToolsMod.QUALITY, new QualityComponent(quality.name, quality.name, quality.colorName));

        // Get the item's default modifiers
        class_9285 baseModifiers = stack.method_7909().method_57347().method_57830(
            class_9334.field_49636, 
            class_9285.field_49326
        );

        // This is read after the quality component is set, which does not change the modifiers.
        class_9285 currentModifiers = stack.method_57824(class_9334.field_49636);
        
        // Build new modifiers component
        class_9285.class_9286 builder = class_9285.method_57480();

        // Add base non-quality modifiers
        for (class_9285.class_9287 entry : baseModifiers.comp_2393()) {
            // Defaults go in first. Current entries are added only if they are outside
            // qualitytools and not already a default by ID and slot. This keeps defaults from
            // being duplicated and makes reapplying replace old quality modifiers instead of
            // stacking them.
            builder.method_57487(entry.comp_2395(), entry.comp_2396(), entry.comp_2397());
        }

        // Add current non-quality modifiers if present
        if (currentModifiers != null) {
            for (class_9285.class_9287 entry : currentModifiers.comp_2393()) {
                class_2960 modifierId = entry.comp_2396().comp_2447();
                if (!modifierId.method_12836().equals("qualitytools") && !containsModifier(baseModifiers, entry)) {
                    builder.method_57487(entry.comp_2395(), entry.comp_2396(), entry.comp_2397());
                }
            }
        }

        // Determine equipment slot from quality type
        class_9274 slot = determineSlot(qualityType.slots);

        // Apply quality attributes
        for (QualityEntry.AttributeEntry attributeEntry : quality.attributes) {
            // The ID depends only on the attribute name, lowercased since identifiers take no
            // capitals: "minecraft:generic.attack_damage" becomes
            // qualitytools:quality_minecraft_generic_attack_damage and "generic.attackDamage"
            // qualitytools:quality_generic_attackdamage. This lets the namespace check remove it later.
            class_2960 modifierId = class_2960.method_60655("qualitytools", "quality_" + attributeEntry.rawName().toLowerCase().replace('.', '_').replace(':', '_'));
            class_1322 modifier = new class_1322(
                modifierId,
                attributeEntry.amount(),
                attributeEntry.operation()
            );
            // All quality modifiers share the single slot chosen above.
            builder.method_57487(attributeEntry.attribute(), modifier, slot);
        }

        // Set the final modifiers component
        stack.method_57379(class_9334.field_49636, builder.method_57486());
    }

    /**
     * Helper method to check if an entry contains a modifier with the same ID and slot.
     */
    private static boolean containsModifier(class_9285 comp, class_9285.class_9287 entry) {
        for (class_9285.class_9287 e : comp.comp_2393()) {
            // Only the ID and slot are compared. The amount and operation are ignored.
            if (e.comp_2396().comp_2447().equals(entry.comp_2396().comp_2447()) && e.comp_2397().equals(entry.comp_2397())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Determines the appropriate equipment slot for quality modifiers based on the slots list from config.
     */
    public static class_9274 determineSlot(List<String> slots) {
        // A null or empty list gives field_49216. Otherwise the first match in the order feet,
        // legs, chest, head, hands, horse/body wins, so ["head","feet"] gives field_49220.
        if (slots == null || slots.isEmpty()) {
            return class_9274.field_49216;
        }

        // For armor
        if (slots.contains("feet")) return class_9274.field_49220;
        if (slots.contains("legs")) return class_9274.field_49221;
        if (slots.contains("chest")) return class_9274.field_49222;
        if (slots.contains("head")) return class_9274.field_49223;

        // For weapons/tools
        boolean hasMainhand = slots.contains("mainhand");
        boolean hasOffhand = slots.contains("offhand");

        // Listing both hands gives field_49219 rather than either single hand.
        if (hasMainhand && hasOffhand) return class_9274.field_49219;
        if (hasMainhand) return class_9274.field_49217;
        if (hasOffhand) return class_9274.field_49218;

        // Rare slots
        if (slots.contains("horse") || slots.contains("body")) return class_9274.field_50127;

        // Default
        return class_9274.field_49216;
    }

    /**
     * Returns whether the given tool can be reforged with the given stack.
     */
    public static boolean canReforgeWith(class_1799 tool, class_1799 reforgeItem) {
        // The checks run in order: universal material, then the custom lists for every key
        // matching the tool, then the repair item when useRepairItem is set. Any match is enough.
        if (tool == null || tool.method_7960() || reforgeItem == null || reforgeItem.method_7960()) {
            return false;
        }

        // Check universal reforge material
        if (QualityConfig.universalReforgeMaterial != null && QualityConfig.universalReforgeMaterial.matches(reforgeItem)) {
            return true;
        }

        // Check custom reforge materials
        for (Map.Entry<CustomMaterial, List<CustomMaterial>> entry : QualityConfig.CUSTOM_REFORGE_MATERIALS.entrySet()) {
            if (entry.getKey().matches(tool)) {
                for (CustomMaterial mat : entry.getValue()) {
                    if (mat.matches(reforgeItem)) {
                        return true;
                    }
                }
            }
        }

        // Check built-in repairing item if enabled
        if (QualityConfig.useRepairItem && tool.method_7909().method_7878(tool, reforgeItem)) {
            return true;
        }

        return false;
    }
}
