/*
 * Parses one JSON material spec into at most one matching rule and tests item stacks against it.
 * fromJson accepts the string "any" in any case, or an object whose first present key among item,
 * tag and ore_dict sets itemId or tagKey; ore_dict names go through mapOreDict to a tag id first.
 * matches checks anyTool, then itemId, then tagKey, so a material parsed from any other input
 * matches no stack.
 */
package com.galrator.qualitytools.config;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class CustomMaterial {
    public class_2960 itemId;
    public class_6862<class_1792> tagKey;
    public boolean anyTool = false;

    public static CustomMaterial fromJson(JsonElement element) {
        CustomMaterial material = new CustomMaterial();
        // Only a primitive equal to "any" ignoring case sets anyTool; any other string falls
        // through and returns a material with no rule.
        if (element.isJsonPrimitive() && element.getAsString().equalsIgnoreCase("any")) {
            material.anyTool = true;
            return material;
        } else if (element.isJsonObject()) {
            JsonObject obj = element.getAsJsonObject();
            // Keys are tried in the order item, tag, ore_dict, so an object holding both item and
            // tag keeps only the item.
            if (obj.has("item")) {
                material.itemId = class_2960.method_12829(obj.get("item").getAsString());
            } else if (obj.has("tag")) {
                class_2960 tagId = class_2960.method_12829(obj.get("tag").getAsString());
                if (tagId != null) {
                    material.tagKey = class_6862.method_40092(class_7924.field_41197, tagId);
                }
            } else if (obj.has("ore_dict")) {
                String ore = obj.get("ore_dict").getAsString();
                class_2960 mappedTag = mapOreDict(ore);
                if (mappedTag != null) {
                    material.tagKey = class_6862.method_40092(class_7924.field_41197, mappedTag);
                }
            }
        }
        return material;
    }

    /**
     * Six legacy names have fixed targets; any other name is lowercased into the c namespace, so
     * "ingotCopper" becomes c:ingotcopper.
     */
    private static class_2960 mapOreDict(String ore) {
        return switch (ore) {
            case "plankWood" -> class_2960.method_60655("minecraft", "planks");
            case "cobblestone" -> class_2960.method_60655("minecraft", "stone_tool_materials");
            case "ingotIron" -> class_2960.method_60655("c", "iron_ingots");
            case "ingotGold" -> class_2960.method_60655("c", "gold_ingots");
            case "gemDiamond" -> class_2960.method_60655("c", "diamonds");
            case "gemEmerald" -> class_2960.method_60655("c", "emeralds");
            default -> class_2960.method_60655("c", ore.toLowerCase());
        };
    }

    public boolean matches(class_1799 stack) {
        // A null stack, or one for which method_7960 is true, is rejected before anyTool is even
        // consulted.
        if (stack == null || stack.method_7960()) return false;
        if (anyTool) return true;
        // itemId is checked before tagKey; fromJson sets at most one of them, so this order only
        // matters for instances whose fields are set directly.
        if (itemId != null) {
            return class_7923.field_41178.method_10221(stack.method_7909()).equals(itemId);
        }
        if (tagKey != null) {
            return stack.method_31573(tagKey);
        }
        return false;
    }
}
