/*
 * Holds one quality level read from JSON: its name, a color name, a selection weight and the
 * attribute modifiers it grants. fromJson fills these fields and resolves each configured
 * attribute name through resolveAttribute, dropping names it cannot resolve. getFormatting turns
 * colorName into a class_124 value, with a fallback. An entry named "normal", which is also the
 * name used when none is given, keeps only its weight, so it comes out with the default color and
 * no attributes. QualityType sums the weight fields to pick an entry at random.
 */
package com.galrator.qualitytools.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class QualityEntry {
    public String name;
    public String colorName = "white";
    /**
     * Relative chance used by QualityType.chooseQuality; fromJson clamps configured values to at
     * least 1.
     */
    public int weight = 1;
    public List<AttributeEntry> attributes = new ArrayList<>();

    /**
     * rawName keeps the config string as written, so "generic.armor" and "minecraft:generic.armor"
     * resolve to the same attribute but keep different rawName values.
     */
    public record AttributeEntry(class_6880<class_1320> attribute, double amount, class_1322.class_1323 operation, String rawName) {
    }

    public static QualityEntry fromJson(JsonObject json) {
        QualityEntry entry = new QualityEntry();
        entry.name = json.has("name") ? json.get("name").getAsString() : "normal";

        // The comparison ignores case, so "Normal" also skips color and attributes.
        if (entry.name.equalsIgnoreCase("normal")) {
            // Math.max keeps weight at least 1, so a configured 0 or -5 becomes 1.
            if (json.has("weight")) entry.weight = Math.max(1, json.get("weight").getAsInt());
            return entry;
        }

        entry.weight = json.has("weight") ? Math.max(1, json.get("weight").getAsInt()) : 1;
        entry.colorName = json.has("color") ? json.get("color").getAsString() : "white";

        if (json.has("attributes") && json.get("attributes").isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray("attributes")) {
                if (!element.isJsonObject()) continue;
                JsonObject attrObj = element.getAsJsonObject();
                String attrName = attrObj.has("name") ? attrObj.get("name").getAsString() : "";
                double amount = attrObj.has("amount") ? attrObj.get("amount").getAsDouble() : 0.0;
                int op = attrObj.has("operation") ? attrObj.get("operation").getAsInt() : 0;
                
                // Operation code 1 maps to field_6330 and 2 maps to field_6331; 0, a missing key
                // or any other number such as 7 falls back to field_6328.
                class_1322.class_1323 operation = switch (op) {
                    case 1 -> class_1322.class_1323.field_6330;
                    case 2 -> class_1322.class_1323.field_6331;
                    default -> class_1322.class_1323.field_6328;
                };

                class_6880<class_1320> resolvedAttr = resolveAttribute(attrName);
                // Names that cannot be resolved are dropped without error, and the entry simply
                // carries fewer modifiers.
                if (resolvedAttr != null) {
                    entry.attributes.add(new AttributeEntry(resolvedAttr, amount, operation, attrName));
                }
            }
        }
        return entry;
    }

    /**
     * The switch matches exact, case-sensitive strings and maps several spellings to one
     * class_5134 holder; for example, "generic.maxHealth" and "minecraft:generic.max_health" give
     * the same result.
     */
    public static class_6880<class_1320> resolveAttribute(String name) {
        return switch (name) {
            case "generic.armor", "minecraft:generic.armor" -> class_5134.field_23724;
            case "generic.armorToughness", "generic.armor_toughness", "minecraft:generic.armor_toughness" -> class_5134.field_23725;
            case "generic.movementSpeed", "generic.movement_speed", "minecraft:generic.movement_speed" -> class_5134.field_23719;
            case "generic.attackDamage", "generic.attack_damage", "minecraft:generic.attack_damage" -> class_5134.field_23721;
            case "generic.attackSpeed", "generic.attack_speed", "minecraft:generic.attack_speed" -> class_5134.field_23723;
            case "generic.knockbackResistance", "generic.knockback_resistance", "minecraft:generic.knockback_resistance" -> class_5134.field_23718;
            case "generic.luck", "minecraft:generic.luck" -> class_5134.field_23726;
            case "generic.maxHealth", "generic.max_health", "minecraft:generic.max_health" -> class_5134.field_23716;
            case "potioncore.digSpeed", "minecraft:player.block_break_speed", "player.block_break_speed" -> class_5134.field_49076;
            case "potioncore.stepHeight", "minecraft:generic.step_height", "generic.step_height" -> class_5134.field_47761;
            case "generic.reachDistance", "minecraft:player.block_interaction_range", "player.block_interaction_range" -> class_5134.field_47758;
            default -> {
                // A name without a colon gets the minecraft namespace, so "generic.foo" is looked
                // up as minecraft:generic.foo in class_7923.field_41190; null comes back when
                // parsing yields null or method_10250 reports that the registry lacks the id.
                class_2960 id = class_2960.method_12829(name.contains(":") ? name : "minecraft:" + name);
                yield (id != null && class_7923.field_41190.method_10250(id)) ? class_7923.field_41190.method_47983(class_7923.field_41190.method_10223(id)) : null;
            }
        };
    }

    public class_124 getFormatting() {
        // When method_533 finds nothing for colorName, class_124.field_1068 is returned instead of
        // null.
        class_124 f = class_124.method_533(colorName);
        return f != null ? f : class_124.field_1068;
    }
}
